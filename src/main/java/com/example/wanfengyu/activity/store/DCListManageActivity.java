/*
 * Shows a paged list of fishing spots from the server with load-more only. getData fetches the
 * page in `page` and hands the items to DCListAdapter. Page 1 replaces the adapter's items and
 * later pages are appended. Scrolling to the end bumps `page` and calls getData again, and a
 * failed request rolls `page` back so the same page is asked for next time.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.DCListAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.DCListBean;
import com.example.wanfengyu.databinding.ActivityDcListManageBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DCListManageActivity extends BaseActivity<ActivityDcListManageBinding> {
    /**
     * Starts this screen from any activity; it needs no extras.
     */
    public static void openActivity(Activity ct) {
        ct.startActivity(new Intent(ct, DCListManageActivity.class));
    }

    /**
     * 1-based page number sent to the server as a string. Load-more raises it before fetching, and
     * a failed fetch lowers it again.
     */
    int page = 1;
    private DCListAdapter dcListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    /**
     * Fetches the current page. Both spinners are stopped before the response is looked at, so a
     * failed or rejected request never leaves the footer spinning.
     */
    private void getData() {
        HttpUtils.getStoreHouseList("" + page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishLoadMore(false);
                binding.refreshview.finishRefresh(false);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                binding.refreshview.finishRefresh();
                DCListBean dcListBean = GsonUtils.fromJson(response, DCListBean.class);
                // Any code other than 1 leaves the list and the load-more state unchanged.
                if (dcListBean.getCode() == 1) {
                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items on page 3 turn load-more off, while 10 items leave it on for page 4.
                    if (dcListBean.getData().getList().size() < 10) {
                        binding.refreshview.setEnableLoadMore(false);
                    } else {
                        binding.refreshview.setEnableLoadMore(true);
                    }
                    // Page 1 replaces whatever the adapter held, and later pages are appended
                    // after it.
                    if (page == 1) {
                        dcListAdapter.seetData(dcListBean.getData().getList());
                    } else {
                        dcListAdapter.addData(dcListBean.getData().getList());
                    }

                }
            }
        });
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("钓场管理");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        CouHeader couHeader = new CouHeader(this);
        binding.refreshview.setRefreshHeader(couHeader);
        // Pull-to-refresh is off, so load-more is the only thing that fetches after the first
        // page. Auto load-more fires it when the list is scrolled to its end.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // getData's response writes into this adapter, so it has to exist before the first
        // response arrives.
        dcListAdapter = new DCListAdapter(this);
        binding.recycler.setAdapter(dcListAdapter);
    }
}
