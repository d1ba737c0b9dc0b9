/*
 * Shows a paged, pull-to-refresh list of rental boats for one kind, fetched from getUBoatList with
 * the kind and the page number. The first reply also supplies the kinds for the tab row. Choosing
 * a tab, pulling down or loading more each sets type and page and calls getData. Its reply
 * replaces the list on page 1 or appends to it, and an empty first page swaps the list for the
 * no-data view.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.LeaseAdapter;
import com.example.wanfengyu.adapter.TypeAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.BaotleaseData;
import com.example.wanfengyu.databinding.ActivityBoatLeaseBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 船只出租: rental boats by kind. The kinds come with the first page as tabs; a tab reloads the
 * list for its kind. Rows open CBZLDetialActivity.
 */
public class BoatLeaseActivity extends BaseActivity<ActivityBoatLeaseBinding> {
    /**
     * 1-based page sent to the server; raised before a load-more request and stepped back if that
     * request fails.
     */
    private int page = 1;
    /**
     * The kind sent as "type"; empty until a tab is chosen, which lists the server's default kind.
     */
    private String type = "";
    private TypeAdapter typeAdapter;
    private LeaseAdapter leaseAdapter;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BoatLeaseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("船只出租");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new TypeAdapter(this);
        typeAdapter.setOnItem(new TypeAdapter.OnItem() {
            @Override
            public void onItemClick(int id) {
                // A new kind restarts from page 1, so its rows replace the old kind's list.
                type = id + "";
                page = 1;
                getData();
            }
        });
        binding.recyclerTab.setAdapter(typeAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        leaseAdapter = new LeaseAdapter(this);
        binding.recycler.setAdapter(leaseAdapter);
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        binding.refreshview.setRefreshHeader(new CouHeader(this));
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // The no-data view stays hidden until a first page comes back empty.
        binding.nodata.getRoot().setVisibility(View.GONE);
    }

    private void getData() {
        HttpUtils.getUBoatList(type, page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both indicators are stopped whichever gesture started the request.
                binding.refreshview.finishRefresh();
                binding.refreshview.finishLoadMore();
                // Undoes the increment from onLoadMore so the next attempt asks for the same page;
                // page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishRefresh();
                binding.refreshview.finishLoadMore();
                BaotleaseData data = GsonUtils.fromJson(response, BaotleaseData.class);
                // A reply with any code but 1 changes nothing on screen, and page keeps its value.
                if (data.getCode() != 1) {
                    return;
                }
                // The tabs are filled once, from the first reply that carries them.
                if (typeAdapter.getItemCount() == 0 && data.getData().getType() != null) {
                    typeAdapter.setData(data.getData().getType());
                }
                List<BaotleaseData.DataDTO.ListDTO> list = data.getData().getList();
                if (list != null && list.size() > 0) {
                    // Ten rows make a full page; a shorter one is the last.
                    binding.refreshview.setEnableLoadMore(list.size() >= 10);
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.nodata.getRoot().setVisibility(View.GONE);
                    // Page 1 replaces the rows, e.g. after a refresh or a tab change; later pages
                    // append.
                    if (page == 1) {
                        leaseAdapter.setData(list);
                    } else {
                        leaseAdapter.addData(list);
                    }
                } else {
                    // An empty later page keeps the rows already shown and only stops further
                    // loading.
                    binding.refreshview.setEnableLoadMore(false);
                    if (page == 1) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.nodata.tv.setText("暂无船只");
                        binding.nodata.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
