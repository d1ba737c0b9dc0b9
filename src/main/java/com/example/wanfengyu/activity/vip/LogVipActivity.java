/*
 * Shows the signed-in user's VIP purchase records as a list that grows one page at a time.
 * onCreate asks for page 1 at once, and each load-more gesture raises page and calls getData
 * again. Each request runs against the same page counter, the adapter built in initView and the
 * refresh layout. getData's callbacks reset that layout, fill or extend the adapter, and switch to
 * the no-data view when the first page is empty. Any code other than 1 is dropped without a
 * message.
 */
package com.example.wanfengyu.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.adapter.VIPOrderAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.VIPLogData;
import com.example.wanfengyu.databinding.ActivityVipBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 订购记录: the user's VIP purchases, paged.
 */
public class LogVipActivity extends BaseActivity<ActivityVipBinding> {
    /**
     * 1-based page number sent with each request. It is raised before a load-more request and
     * lowered again if that request fails, but it never goes below 1.
     */
    private int page = 1;
    private VIPOrderAdapter adapter;

    /**
     * Starts this screen from any activity and passes no extras.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, LogVipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh is disabled, so this is the only request for page 1.
        getData();
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("订购记录");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nodata.noData.setVisibility(View.GONE);
        // Pull-to-refresh is off, so the list can only grow by loading more.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and onError rolls it back if the request
                // fails.
                page++;
                getData();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VIPOrderAdapter(this);
        binding.recycler.setAdapter(adapter);
    }

    private void getData() {
        HttpUtils.getVipLog(page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishLoadMore();
                // If the request for page 3 fails, page drops back to 2, so the next scroll asks
                // for page 3 again. The guard keeps a failed first load on page 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                VIPLogData data = GsonUtils.fromJson(response, VIPLogData.class);
                // A reply whose code is not 1 leaves the list and load-more state as they are.
                if (data.getCode() != 1) {
                    return;
                }
                List<VIPLogData.DataDTO.ListDTO> list = data.getData().getList();
                if (list != null && list.size() > 0) {
                    // Ten rows make a full page; a shorter one is the last.
                    binding.refreshview.setEnableLoadMore(list.size() >= 10);
                    // The first page replaces any rows, and later pages are appended after them.
                    if (page == 1) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                } else {
                    // An empty or missing list ends paging. Only on page 1 is the list hidden in
                    // favour of the no-data view, so an empty later page keeps the rows already
                    // shown.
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
