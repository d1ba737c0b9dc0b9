package com.example.wanfengyu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.GoodsCartActivity;
import com.example.wanfengyu.activity.goodsstore.SearchActivity;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.adapter.CTypeAdapter;
import com.example.wanfengyu.adapter.GoodsAapter;
import com.example.wanfengyu.adapter.GoodsCategoryAdapter;
import com.example.wanfengyu.adapter.GoodsTypeAdapter;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.CategoryGoodsData;
import com.example.wanfengyu.bean.GoodsListData;
import com.example.wanfengyu.bean.ShoopMainData;
import com.example.wanfengyu.databinding.FragmentGoodsBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GoodsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GoodsFragment extends Fragment implements View.OnClickListener {
    private FragmentGoodsBinding binding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private View top;
    private View footend;
    private ShoopMainData shoopMainData;
    private GoodsTypeAdapter tabAdapter;
    private int page = 1;
    private StringBuffer attribute_ids;
    private String brand_id = "";
    private Integer category_id;
    private GoodsAapter goodsAapter;
    private HAFRecyclerAdapter hafRecyclerAdapter;
    private CategoryGoodsData categoryGoodsData;
    private ShoopMainData.DataDTO.AdsDTO dto1;
    private ShoopMainData.DataDTO.AdsDTO dto2;

    @Override
    public void onResume() {
        super.onResume();
        getGoodsNum();


        // The unread-message dot depends only on the stored messageCount. It is re-checked on
        // every resume so it reflects changes made on other screens.
        if (SPUtils.getInstance().getInt("messageCount", 0) > 0) {
            binding.redpoint.setVisibility(View.VISIBLE);
        } else {
            binding.redpoint.setVisibility(View.GONE);
        }
    }

    public GoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GoodsFragment.
     */
    public static GoodsFragment newInstance(String param1, String param2) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        binding = FragmentGoodsBinding.bind(view);
        initView();
        getData();
        return view;
    }

    private void getData() {
        HttpUtils.getStoreMainData(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Ends the refresh indicator before parsing, so it stops even when the code is not
                // 1.
                binding.refreshview.finishRefresh();
                shoopMainData = GsonUtils.fromJson(response, ShoopMainData.class);

                // Only a code of 1 populates the screen. Any other code leaves the previous
                // content in place.
                if (shoopMainData.getCode().intValue() == 1) {
                    initData();
                }
            }
        });
    }

    private void initData() {
        tabAdapter.setData(shoopMainData.getData().getCategory());
        // The first category becomes the selected one, and the tab highlight is moved to index 0
        // to match, before its sub-categories and goods are requested.
        category_id = shoopMainData.getData().getCategory().get(0).getId();
        tabAdapter.setP(0);
        getCategory();

        if (SPUtils.getInstance().getInt("messageCount", 0) > 0) {
            binding.redpoint.setVisibility(View.VISIBLE);
        } else {
            binding.redpoint.setVisibility(View.GONE);
        }

    }

    private void getCategory() {
        HttpUtils.getGoodsCategory(category_id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                categoryGoodsData = GsonUtils.fromJson(response, CategoryGoodsData.class);
                if (categoryGoodsData.getCode().intValue() == 1) {

                    binding.typeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    GoodsCategoryAdapter categoryAdapter = new GoodsCategoryAdapter(getActivity(), categoryGoodsData.getData());
                    categoryAdapter.setOnClick(onClick);
                    binding.typeRecycler.setAdapter(categoryAdapter);

                    // Switching category resets the page and clears the brand and attribute
                    // filters, because the old filter ids belong to the previous category's data.
                    // Goods are fetched only after the new filter adapter is in place.
                    page = 1;
                    brand_id = "";
                    attribute_ids = new StringBuffer();
                    getGoodsData();
                }
            }
        });
    }

    protected void initView() {
        GlideUtils.loadBigImageView(getActivity(), SPUtils.getInstance().getString("msnurl"), binding.rBtn);
        // The header colour comes from the stored "titlebg" string, which Color.parseColor must be
        // able to read.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Pushes the header content below the status bar, adding 5 px of extra space, since
        // ImmersionBar draws the page under it.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.lBtn.setOnClickListener(this);
        binding.rBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLoginOpenLogin(getActivity())) {
                    NewsActivity.openActivity(getActivity(), 0);
                }
            }
        });


        //tab
        binding.tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        tabAdapter = new GoodsTypeAdapter(getActivity());
        binding.tab.setAdapter(tabAdapter);

        tabAdapter.setOnItem(new GoodsTypeAdapter.OnItem() {
            @Override
            public void onItemClick(int id) {
                // Tapping a tab only changes the category. getCategory then resets the filters and
                // page.
                category_id = id;
                getCategory();
            }
        });


        binding.goodsRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAapter = new GoodsAapter(getActivity());
        hafRecyclerAdapter = new HAFRecyclerAdapter(goodsAapter);
        binding.layoutCart.setOnClickListener(this);
        binding.goodsRecy.setAdapter(hafRecyclerAdapter);
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page with the same filters. The response appends its items
                // rather than replacing them.
                page++;
                getGoodsData();
            }
        });
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 but keeps the current brand and attribute
                // filters.
                page = 1;
                getGoodsData();
            }
        });
        binding.barTitle.setOnClickListener(this);

        //top数据为空
        top = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, binding.refreshview, false);
        //footend
        footend = LayoutInflater.from(getActivity()).inflate(R.layout.home_foot_view, binding.refreshview, false);
        // Applies 15dp of side and bottom padding to the end-of-list footer.
        footend.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_title:
                SearchActivity.open(getActivity(), 1);
                break;
            case R.id.layout_cart:
                if (Utils.isLoginOpenLogin(getActivity())) {
                    GoodsCartActivity.open(getActivity());
                }
                break;
            default:
        }
    }

    /**
     * Rebuilds both filters from the check state held in categoryGoodsData, then reloads from page
     * 1. If several brands are checked, the last one in the list wins, since brand_id is
     * overwritten on each match.
     */
    CTypeAdapter.OnClick onClick = new CTypeAdapter.OnClick() {
        @Override
        public void onclick() {
            brand_id = "";
            attribute_ids = new StringBuffer();
            page = 1;
            for (CategoryGoodsData.DataDTO.BrandDTO brandDTO : categoryGoodsData.getData().getBrand()) {
                if (brandDTO.isCheck()) {
                    brand_id = brandDTO.getId() + "";
                }
            }
            for (CategoryGoodsData.DataDTO.AttributesDTO attributesDTO : categoryGoodsData.getData().getAttributes()) {
                for (CategoryGoodsData.DataDTO.AttributesDTO.ValuesDTO valuesDTO : attributesDTO.getValues()) {
                    if (valuesDTO.isCheck()) {
                        // Each checked value id is followed by a comma. For example, checked
                        // values 3 and 7 give "3,7," before trimming.
                        attribute_ids.append(valuesDTO.getId() + ",");
                    }
                }
            }
            // Drops the trailing comma, so "3,7," becomes "3,7". With nothing checked the buffer
            // stays empty and no character is removed.
            if (!TextUtils.isEmpty(attribute_ids)) {
                attribute_ids.deleteCharAt(attribute_ids.length() - 1);
            }
            getGoodsData();
        }
    };

    /**
     * Sends the current category, brand, attribute and page state. A null attribute_ids, which is
     * the case before any category has loaded, is sent as an empty string.
     */
    private void getGoodsData() {
        String att = "";
        if (attribute_ids != null) {
            att = attribute_ids.toString();
        }
        HttpUtils.getGoodslist(category_id + "", brand_id, att, "", "", page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishLoadMore(false);
                binding.refreshview.finishRefresh(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Both are finished because this response may answer either a pull-to-refresh or a
                // load-more.
                binding.refreshview.finishLoadMore();
                binding.refreshview.finishRefresh();
                GoodsListData goodsDate = GsonUtils.fromJson(response, GoodsListData.class);

                // Cart badge: a total of 0 or less hides it, 1 to 99 shows the number (5 shows
                // "5"), and above 99 shows "..." (120 shows "...").
                if (goodsDate.getData().getCart_total().intValue() > 0) {
                    binding.cratNum.setVisibility(View.VISIBLE);
                    if (goodsDate.getData().getCart_total().intValue() > 99) {
                        binding.cratNum.setText("...");
                    } else {
                        binding.cratNum.setText(goodsDate.getData().getCart_total() + "");

                    }
                } else {
                    binding.cratNum.setVisibility(View.GONE);
                }
                if (goodsDate.getData().getList() != null) {
                    // Page 1 replaces the list and scrolls back to the top. Later pages are
                    // appended.
                    if (page == 1) {
                        goodsAapter.setData(goodsDate.getData().getList(), goodsDate.getData().getIs_vip());
                        // An empty first page shows the no-data header. The end footer is removed
                        // first, so the header and footer never show together.
                        if (goodsDate.getData().getList().size() <= 0) {
                            if (hafRecyclerAdapter.getHeaderView() == null) {
                                if (hafRecyclerAdapter.getFooterView() != null) {
                                    hafRecyclerAdapter.removeFooterView(footend);
                                }
                                hafRecyclerAdapter.addHeaderView(top);
                            }
                        } else {
                            if (hafRecyclerAdapter.getHeaderView() != null) {
                                hafRecyclerAdapter.removeHeaderView(top);
                            }
                        }
                        binding.goodsRecy.scrollToPosition(0);
                    } else {
                        goodsAapter.addData(goodsDate.getData().getList());
                    }
                    // A page with fewer than 10 items is treated as the last one. It hides the
                    // no-data header, turns off load-more and adds the end footer only when
                    // neither view is attached. A page with 0 items leaves the load-more state as
                    // it was.
                    if (goodsDate.getData().getList().size() < 10) {
                        if (goodsDate.getData().getList().size() > 0) {
                            if (hafRecyclerAdapter.getHeaderView() != null) {
                                hafRecyclerAdapter.removeHeaderView(top);
                            }
                            binding.refreshview.setEnableLoadMore(false);
                            if (hafRecyclerAdapter.getFooterView() == null && hafRecyclerAdapter.getHeaderView() == null) {
                                hafRecyclerAdapter.addFooterView(footend);
                            }
                        }
                    } else {
                        // A full page means more may follow, so load-more is turned back on and
                        // any end footer is removed.
                        binding.refreshview.setEnableLoadMore(true);
                        if (hafRecyclerAdapter.getFooterView() != null) {
                            hafRecyclerAdapter.removeFooterView(footend);
                        }
                    }
                }
            }
        });
    }
    /**
     * Repeats the goods request with the current filters and page, but only to refresh the cart
     * badge. The list is not touched, so returning to this screen updates the count without
     * resetting scroll or pages.
     */
    private void getGoodsNum() {
        String att = "";
        if (attribute_ids != null) {
            att = attribute_ids.toString();
        }
        HttpUtils.getGoodslist(category_id + "", brand_id, att, "", "", page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                GoodsListData goodsDate = GsonUtils.fromJson(response, GoodsListData.class);

                if (goodsDate.getData().getCart_total().intValue() > 0) {
                    binding.cratNum.setVisibility(View.VISIBLE);
                    if (goodsDate.getData().getCart_total().intValue() > 99) {
                        binding.cratNum.setText("...");
                    } else {
                        binding.cratNum.setText(goodsDate.getData().getCart_total() + "");

                    }
                } else {
                    binding.cratNum.setVisibility(View.GONE);
                }


            }
        });
    }
}
