/*
 * Shows a list of score log entries, fetched page by page through HttpUtils.getScoreLog. The list
 * loads only more pages, with no pull to refresh, so the page counter only moves forward, except
 * when a failed fetch steps it back. Page 1 replaces the adapter's data and later pages append to
 * it. A page with fewer than 10 entries turns loading off, and an empty first page swaps the list
 * for the no-data view.
 */
package com.example.wanfengyu.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.adapter.YUlinLogAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.ScoreLogData;
import com.example.wanfengyu.databinding.ActivityYuLinLogBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//鱼鳞记录
public class YuLinLogActivity extends BaseActivity<ActivityYuLinLogBinding> {
    /**
     * A 1-based page number. It is raised before each load-more and lowered again on failure,
     * never below 1.
     */
    private int page = 1;
    private YUlinLogAdapter  yUlinLogAdapter;
    public static void open(Activity activity) {

        activity.startActivity(new Intent(activity, YuLinLogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("鱼鳞记录");
        binding.bar.rightText.setVisibility(View.VISIBLE);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        yUlinLogAdapter= new YUlinLogAdapter(this);
        binding.recycler.setAdapter(yUlinLogAdapter);
        binding.recycler.setHasFixedSize(true);
        binding.refreshview.setEnableNestedScroll(true);
        // Pull to refresh is off, so page 1 is fetched only once, from initView.
        binding.refreshview.setEnableRefresh(false);
        // Hidden until a first page comes back empty.
        binding.nodata.noData.setVisibility(View.GONE);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On a failed fetch the page is stepped back, so the next load-more retries that
                // page.
                page++;
                getData();

            }
        });
        getData();

    }

    private void getData() {
        HttpUtils.getScoreLog(page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passing false marks the load-more as failed in the footer.
                binding.refreshview.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The footer is closed on any parsed response. onError closes it as failed.
                binding.refreshview.finishLoadMore();
                ScoreLogData data = GsonUtils.fromJson(response, ScoreLogData.class);
                if (data.getCode() == 1) {
                    // A page with fewer than 10 logs is treated as the last one. For example, 7
                    // logs turn load-more off. Exactly 10 keep it on, and an empty next page then
                    // adds nothing.
                    if (data.getData().getLogs().size() < 10) {
                        // 是否禁用加载更多功能
                        binding.refreshview.setEnableLoadMore(false);

                    } else {
                        binding.refreshview.setEnableLoadMore(true);
                    }

                    // Page 1 replaces whatever the adapter held.
                    if (YuLinLogActivity.this.page == 1) {
                        // -----------添加数据---------------

                        if (data.getData().getLogs().size() > 0) {
                            yUlinLogAdapter.setData(data.getData().getLogs());


                        } else {
                            // The whole refresh layout is hidden, not just the list, so the
                            // no-data view stands alone.
                            binding.refreshview.setVisibility(View.GONE);
                            binding.nodata.noData.setVisibility(View.VISIBLE);
                        }


                    } else {
                        // A later page that comes back empty adds nothing to the list.
                        if (data.getData().getLogs().size() > 0) {
                            yUlinLogAdapter.addData(data.getData().getLogs());
                        }
                    }
                }
            }
        });
    }
}
