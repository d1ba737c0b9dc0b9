/*
 * Lists the goods of one category page by page, with three sort buttons and a popup that filters
 * by brand and attribute. onCreate requests the first page through getData and, alongside it, the
 * category's filter data kept in categoryGoodsData. The popup built by showType edits check marks
 * on that data and turns them into brand_id and attribute_ids. Every sort or filter change resets
 * page to 1 and calls getData, which replaces the adapter's list on page 1 and appends on later
 * pages. Both requests in onCreate use category_id and goodsAapter, which initView sets, so they
 * must run after it.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.GoodsAapter;
import com.example.wanfengyu.adapter.GoodsCategoryAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CategoryGoodsData;
import com.example.wanfengyu.bean.GoodsListData;
import com.example.wanfengyu.databinding.ActivityGoodsListBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GoodsListActivity extends BaseActivity<ActivityGoodsListBinding> implements View.OnClickListener {
    public static void open(Activity activity, int id) {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    /**
     * Id from the "ID" extra, or -1 when that extra is absent.
     */
    private int category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
        // Filter data is requested once; until it arrives, showType does nothing.
        HttpUtils.getGoodsCategory(category_id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                categoryGoodsData = GsonUtils.fromJson(response, CategoryGoodsData.class);
            }
        });
    }

    private void getData() {
        // Sends the current category, brand, comma-joined attribute ids, sort and page, so callers
        // set those fields before calling.
        HttpUtils.getGoodslist(category_id + "", brand_id, attribute_ids.toString(), "", sort + "", page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishLoadMore(false);
                // page never drops below 1 here.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                goodsListData = GsonUtils.fromJson(response, GoodsListData.class);
                // A null or empty list on page 1 means nothing matches and the empty view is
                // shown; on a later page it only ends the list.
                if (goodsListData.getData().getList()!=null&&goodsListData.getData().getList().size() > 0) {
                    binding.refreshview.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        goodsAapter.setData(goodsListData.getData().getList(), goodsListData.getData().getIs_vip());
                    } else {
                        goodsAapter.addData(goodsListData.getData().getList());
                    }
                    // Fewer than 10 items is taken as the last page: a page of 7 turns load-more
                    // off, a page of 10 keeps it on, and a later empty page leaves it as it was.
                    if (goodsListData.getData().getList().size() < 10) {
                        binding.refreshview.setEnableLoadMore(false);
                    } else {
                        binding.refreshview.setEnableLoadMore(true);
                    }
                } else {
                    if (page == 1) {
                        binding.refreshview.setVisibility(View.GONE);
                        // mutate gives this view its own copy of the drawable, so the tint doesn't
                        // spread to other views sharing the same background.
                        binding.nodata.getRoot().getBackground().mutate().setColorFilter(Color.parseColor("#f5f5f5"), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        binding.refreshview.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        category_id = getIntent().getIntExtra("ID", -1);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        GlideUtils.loadBigImageView(this, SPUtils.getInstance().getString("msnurl"), binding.rBtn);
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.lBtn.setOnClickListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        goodsAapter = new GoodsAapter(this);
        binding.recycler.setAdapter(goodsAapter);
        // Pull-to-refresh is off, so a fresh first page only comes from the sort and filter
        // actions.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is bumped before the request and stepped back if the request fails.
                page++;
                getData();
            }
        });
        binding.btnNew.setOnClickListener(this);
        binding.btnCount.setOnClickListener(this);
        binding.btnPrice.setOnClickListener(this);
        binding.searchType.setOnClickListener(this);
    }

    private GoodsAapter goodsAapter;

    /**
     * Current page, counting from 1; every sort and filter change resets it to 1.
     */
    private int page = 1;

    private GoodsListData goodsListData;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.l_btn) {
            finish();
        } else if (id == R.id.btn_new) {
            // Tapping the active sort button again clears the sort to 0 and turns its arrow down;
            // tapping another button sets its sort and points only its arrow up. With price
            // active, tapping price gives sort 0, and tapping count gives sort 3.
            page = 1;
            if (sort == 1) {
                sort = 0;
                binding.ivN.setImageResource(R.mipmap.down);
                getData();
                return;
            }
            setSort(binding.ivN);
            sort = 1;
            getData();
        } else if (id == R.id.btn_price) {
            page = 1;
            if (sort == 2) {
                sort = 0;
                binding.ivP.setImageResource(R.mipmap.down);
                getData();
                return;
            }
            setSort(binding.ivP);
            sort = 2;
            getData();
        } else if (id == R.id.btn_count) {
            page = 1;
            if (sort == 3) {
                sort = 0;
                binding.ivC.setImageResource(R.mipmap.down);
                getData();
                return;
            }
            setSort(binding.ivC);
            sort = 3;
            getData();
        } else if (id == R.id.search_type) {
            showType();
        }
    }

    /**
     * Checked attribute value ids joined by commas, for example "4,9" for two values; empty when
     * none is checked.
     */
    private StringBuffer attribute_ids = new StringBuffer();

    private String brand_id = "";
    private int sort = 0;// 0 默认，1 最新，2 价格，3 数量

    private CategoryGoodsData categoryGoodsData;

    private void showType() {
        // Returns quietly until the category data requested in onCreate has arrived.
        if (categoryGoodsData == null) {
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(this);
        // The popup drops down under layoutC across the full screen width.
        builder.atView(binding.layoutC).hasShadowBg(false).isLightStatusBar(true).popupWidth(ScreenUtils.getScreenWidth())
                .asCustom(new PartShadowPopupView(this) {
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        RecyclerView recy = findViewById(R.id.recycler);
                        recy.setLayoutManager(new LinearLayoutManager(GoodsListActivity.this));
                        // The category's brands and attributes, as fetched in onCreate.
                        recy.setAdapter(filters());
                        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rebuilds both filters from the check marks: brand_id keeps the
                                // last checked brand in list order, so with several checked only
                                // that one counts, while attribute ids are collected across all
                                // attribute groups.
                                brand_id = "";
                                attribute_ids = new StringBuffer();
                                page = 1;
                                for (CategoryGoodsData.DataDTO.BrandDTO brandDTO : categoryGoodsData.getData().getBrand()) {
                                    if (brandDTO.isCheck()) {
                                        brand_id = brandDTO.getId() + "";
                                    }
                                }
                                for (CategoryGoodsData.DataDTO.AttributesDTO valuesDTO : categoryGoodsData.getData().getAttributes()) {
                                    for (CategoryGoodsData.DataDTO.AttributesDTO.ValuesDTO value : valuesDTO.getValues()) {
                                        if (value.isCheck()) {
                                            attribute_ids.append(value.getId() + ",");
                                        }
                                    }

                                }
                                // Drops the trailing comma, turning "4,9," into "4,9".
                                if (!TextUtils.isEmpty(attribute_ids)) {
                                    attribute_ids.deleteCharAt(attribute_ids.length() - 1);
                                }
                                getData();
                                dismiss();
                            }
                        });
                        findViewById(R.id.recover).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clears every mark on the shared data and binds a fresh adapter;
                                // the loaded list stays as it is until OK is pressed.
                                for (CategoryGoodsData.DataDTO.BrandDTO brandDTO : categoryGoodsData.getData().getBrand()) {
                                    brandDTO.setCheck(false);
                                }
                                for (CategoryGoodsData.DataDTO.AttributesDTO valuesDTO : categoryGoodsData.getData().getAttributes()) {
                                    for (CategoryGoodsData.DataDTO.AttributesDTO.ValuesDTO value : valuesDTO.getValues()) {
                                        value.setCheck(false);
                                    }
                                }
                                recy.setAdapter(filters());
                            }
                        });

                    }

                    /** A tapped value is only marked here; OK applies the marks. */
                    private GoodsCategoryAdapter filters() {
                        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(GoodsListActivity.this, categoryGoodsData.getData());
                        adapter.setOnClick(() -> { });
                        return adapter;
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.type_popu;
                    }
                }).show();
    }

    /**
     * Turns all three arrows down, then the given one up, so at most one arrow points up.
     */
    private void setSort(ImageView imageView) {
        binding.ivC.setImageResource(R.mipmap.down);
        binding.ivP.setImageResource(R.mipmap.down);
        binding.ivN.setImageResource(R.mipmap.down);
        imageView.setImageResource(R.mipmap.up);
    }

}
