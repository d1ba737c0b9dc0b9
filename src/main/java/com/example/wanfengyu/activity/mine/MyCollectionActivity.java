/*
 * Shows the user's favourite goods page by page. load asks for the current page and hands the rows
 * to MyCollectionAdapter, which keeps the rows itself: on page 1 they replace its data, and later
 * pages are appended. getData is public, so other code holding this activity can reload from page
 * 1. The load-more listener advances page, and both errors and non-1 replies step it back.
 */
package com.example.wanfengyu.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.adapter.MyCollectionAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.MyLikeData;
import com.example.wanfengyu.databinding.ActivityMyCollectionBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 我的收藏: the goods the user keeps as favourites, paged. Rows open the goods and can be removed;
 * the adapter calls getData when the last one is gone.
 */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {
    /**
     * Last page asked for, counted from 1; page 1 makes the reply call setData, and higher pages
     * call addData.
     */
    private int page = 1;
    private MyCollectionAdapter adapter;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, MyCollectionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("我的收藏");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nodata.noData.setVisibility(View.GONE);
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before load so the next page is asked for; a failure steps it back.
                page++;
                load();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectionAdapter(this);
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Reloads the list from its first page.
     */
    public void getData() {
        // Resetting to 1 makes the reply replace the adapter's rows rather than append to them.
        page = 1;
        load();
    }

    private void load() {
        HttpUtils.getCollect_my(page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The load-more footer is stopped on every path.
                binding.refreshview.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                MyLikeData data = GsonUtils.fromJson(response, MyLikeData.class);
                if (data.getCode() != 1) {
                    // Unlike a plain reply, a non-1 code also steps page back, so the next pull
                    // asks for the same page.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<MyLikeData.DataDTO.ListDTO> list = data.getData().getList();
                // Empty or missing rows stop further loading. On page 1 the empty view shows,
                // while on later pages the rows already shown stay: a 10-row page 1 followed by an
                // empty page 2 keeps the 10 rows and only turns load-more off.
                if (list != null && list.size() > 0) {
                    // Ten rows make a full page; a shorter one is the last.
                    binding.refreshview.setEnableLoadMore(list.size() >= 10);
                    binding.refreshview.setVisibility(View.VISIBLE);
                    binding.nodata.noData.setVisibility(View.GONE);
                    if (page == 1) {
                        // setData on page 1 replaces every row, so rows removed since the last
                        // load disappear after getData.
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                } else {
                    binding.refreshview.setEnableLoadMore(false);
                    if (page == 1) {
                        binding.refreshview.setVisibility(View.GONE);
                        binding.nodata.noData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
