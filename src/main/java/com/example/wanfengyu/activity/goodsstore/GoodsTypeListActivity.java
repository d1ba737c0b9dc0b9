/*
 * Loads the shop's category list from the server and shows it as a four-column grid, with a
 * pull-to-refresh that reloads the same list. The first load starts from onCreate, and each pull
 * calls getData again. Every response, success or error, ends the refresh animation, and a reply
 * without categories replaces the grid with the empty-state view. The title bar takes its colour
 * and right-hand icon from values stored in SPUtils, and that icon opens the messages screen only
 * after a login check.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.adapter.GoodsGridAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.GoodsTypeListData;
import com.example.wanfengyu.databinding.ActivityGoodsTypeListBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 全部分类: the shop's categories as a grid; a tap opens the goods list of that category.
 */
public class GoodsTypeListActivity extends BaseActivity<ActivityGoodsTypeListBinding> implements View.OnClickListener {

    /**
     * Callers pass -1, meaning all categories, which is what this screen lists.
     */
    public static void open(Activity activity, int id) {
        Intent intent = new Intent(activity, GoodsTypeListActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    /**
     * Created in initView and filled only by getData's response, so a response must not arrive
     * before initView has set it.
     */
    private GoodsGridAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load; getData writes to binding and gridAdapter, so both must be set up by
        // this point.
        getData();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The icon URL here and the bar colour below are read from SPUtils keys written elsewhere;
        // parseColor needs a colour string such as #RRGGBB.
        GlideUtils.loadBigImageView(this, SPUtils.getInstance().getString("msnurl"), binding.rBtn);
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        // Top padding of the status-bar height plus 5 px lets the coloured bar reach under the
        // status bar while its content sits below it.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.barTitle.setText("全部分类");
        binding.lBtn.setOnClickListener(this);
        binding.rBtn.setOnClickListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        gridAdapter = new GoodsGridAdapter(this);
        binding.recycler.setAdapter(gridAdapter);
        // The whole list arrives in one response, so only pull-to-refresh is enabled and load-more
        // is off.
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        HttpUtils.getShopCategory(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only stops the spinner; the grid keeps whatever it last showed.
                binding.refreshview.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishRefresh();
                GoodsTypeListData data = GsonUtils.fromJson(response, GoodsTypeListData.class);
                // Success needs code 1 and a non-empty category list; anything else, including an
                // empty list, hides the grid and shows 暂无分类.
                if (data.getCode() == 1 && data.getData().getCategory() != null && data.getData().getCategory().size() > 0) {
                    binding.refreshview.setVisibility(View.VISIBLE);
                    binding.nodata.getRoot().setVisibility(View.GONE);
                    gridAdapter.setData(data.getData().getCategory());
                } else {
                    binding.refreshview.setVisibility(View.GONE);
                    binding.nodata.getRoot().setVisibility(View.VISIBLE);
                    binding.nodata.tv.setText("暂无分类");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.l_btn) {
            finish();
        } else if (id == R.id.r_btn) {
            // NewsActivity opens only when Utils.isLoginOpenLogin returns true; otherwise this
            // click does nothing more here.
            if (Utils.isLoginOpenLogin(this)) {
                NewsActivity.openActivity(this, 0);
            }
        }
    }
}
