/*
 * Loads the user's fishing points a page at a time and feeds each page to PointListAdapter.
 * Pull-to-refresh is turned off. Every onResume, including the first one, resets page to 1 and
 * refetches, so that is how the list is reloaded. Scrolling to the end raises page and asks for
 * the next one. getData's callback clears the list on page 1, appends the rows and turns load-more
 * on or off from the row count.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.adapter.PointListAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.PointListData;
import com.example.wanfengyu.databinding.ActivityPointListBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的标点: the user's personal fishing points, paged, each editable and deletable; the bar
 * button adds a new one. The list is reloaded whenever the screen shows again, so added and edited
 * points appear.
 */
public class PointListActivity extends BaseActivity<ActivityPointListBinding> {
    /**
     * The page last requested. getData reads it when the request is sent and again when the reply
     * arrives.
     */
    private int page = 1;
    private final List<PointListData.DataDTO.ListDTO> list = new ArrayList<>();
    private PointListAdapter adapter;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, PointListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also comes from here, because initView starts no request.
        page = 1;
        getData();
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("我的标点");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.barMore.setText("添加");
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPointActivity.open(PointListActivity.this, null);
            }
        });
        // Refresh is off, so the only way back to page 1 is onResume.
        binding.list.smartRefresh.setEnableRefresh(false);
        binding.list.smartRefresh.setEnableAutoLoadMore(true);
        binding.list.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                page++;
                getData();
            }
        });
        binding.list.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointListAdapter(this, list);
        binding.list.recycler.setAdapter(adapter);
    }

    /**
     * Lists every kind and level: both filters are sent empty.
     */
    private void getData() {
        HttpUtils.getPoolsList("", "", page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The load-more spinner is stopped on failure too, or it would keep spinning.
                binding.list.smartRefresh.finishLoadMore();
                if (page > 1) {
                    // A failed page is asked for again on the next scroll: if page 3 fails, page
                    // goes back to 2 and the next load-more requests 3.
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.list.smartRefresh.finishLoadMore();
                PointListData data = GsonUtils.fromJson(response, PointListData.class);
                // A reply whose code is not 1 is dropped, and the list keeps what it had.
                if (data.getCode() != 1) {
                    return;
                }
                List<PointListData.DataDTO.ListDTO> rows = data.getData().getList();
                if (page == 1) {
                    list.clear();
                }
                // Ten rows make a full page; a shorter one is the last.
                binding.list.smartRefresh.setEnableLoadMore(rows != null && rows.size() >= 10);
                // A null list of rows is treated as an empty page.
                adapter.addData(rows == null ? new ArrayList<>() : rows);
            }
        });
    }
}
