/*
 * Shows a list of notices from the server, reloading it through getData on every resume and on
 * each pull-to-refresh. A good response replaces the adapter's data and switches between the list
 * and a no-data view. StoreNewsAdapter is wrapped in HAFRecyclerAdapter so a footer can be added
 * once. Since the rows' adapter controls a video view, scrolling and pausing the screen pause the
 * current video, and destroying the screen stops it.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.StoreNewsAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.NotiListData;
import com.example.wanfengyu.databinding.ActivityStoreNewsBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StoreNewsActivity extends BaseActivity<ActivityStoreNewsBinding> {
    /**
     * adapter holds the rows and the video controls. recyclerAdapter wraps it and is the adapter
     * set on the RecyclerView, so footer work goes through the wrapper.
     */
    private StoreNewsAdapter adapter;
    private HAFRecyclerAdapter recyclerAdapter;


    public static  void open(Activity activity) {
        Intent intent = new Intent(activity, StoreNewsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Loading here rather than in initView reloads the list on first display and again each time
     * the user returns, for example from AddStoreNewsActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Both string arguments are passed to HttpUtils unchanged. The error path stops the
        // refresh with a failure flag and asks the user to pull again.
        HttpUtils.getStoreNoticeList("1", "0", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishRefresh(false);
                ToastUtils.showShort("加载失败，请下拉重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The refresh spinner stops on a response as well as in onError.
                binding.refreshview.finishRefresh();
                NotiListData data = GsonUtils.fromJson(response, NotiListData.class);
                // Only code 1 touches the UI; any other code leaves the earlier list and
                // visibility as they were.
                if (data.getCode() == 1) {
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        adapter.setData(data.getData().getList());
                        binding.nodata.noData.setVisibility(View.GONE);
                        binding.refreshview.setVisibility(View.VISIBLE);
                        // Adds the footer only while none exists, so repeated reloads from
                        // onResume or pull-to-refresh do not stack footers.
                        if (recyclerAdapter.getFooterView() == null) {
                            View root=LayoutInflater.from(StoreNewsActivity.this).inflate(R.layout.home_foot_view,binding.recycler,false);
                            recyclerAdapter.addFooterView(root);
                        }
                    } else {
                        // A null or empty list hides the refresh layout itself. Pull-to-refresh is
                        // then out of reach until a later onResume reload returns items.
                        binding.nodata.noData.setVisibility(View.VISIBLE);
                        binding.refreshview.setVisibility(View.GONE);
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
        binding.bar.rightText.setText("公告资讯");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("添加");
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddStoreNewsActivity.open(StoreNewsActivity.this);
            }
        });
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreNewsAdapter(this);
        recyclerAdapter = new HAFRecyclerAdapter(adapter);
        // Keeps five off-screen item views cached. Fixed size tells RecyclerView that changes to
        // the items do not change its own size.
        binding.recycler.setItemViewCacheSize(5);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(recyclerAdapter);


        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        CouHeader header = new CouHeader(this);
        header.setPaddingTop(true);
        binding.refreshview.setRefreshHeader(header);
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Every scroll state change, including the return to idle, pauses whatever video the
        // adapter is playing.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                adapter.pauseCurVideoView();

            }
        });
    }

    /**
     * Pauses playback when the screen leaves the foreground; onDestroy stops it for good.
     */
    @Override
    protected void onPause() {
        super.onPause();
        adapter.pauseCurVideoView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.stopCurVideoView();
    }
}
