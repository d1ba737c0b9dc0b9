/*
 * Shows a paged list from getSaiList in SaiShiAdapter, plus the same header buttons as the
 * community list (close, compose, search). The list container stays hidden until a first page with
 * items arrives. The load-more listener increments the shared page field, and getData's callbacks
 * roll it back on error and decide whether more pages can be loaded.
 */
package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.SearchActivity;
import com.example.wanfengyu.adapter.SaiShiAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.SaiShiListData;
import com.example.wanfengyu.databinding.ActivitySaiShiBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SaiShiActivity extends BaseActivity<ActivitySaiShiBinding> implements View.OnClickListener {
    /**
     * Starts at 1; page 1 replaces the adapter data and later pages append to it.
     */
    private int page = 1;
    private SaiShiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SaiShiActivity.class));
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Color.parseColor throws if the string saved under "titlebg" is not a valid color.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.lBtn.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.smartRefresh.setEnableRefresh(false);
        // The list stays hidden until page 1 comes back with at least one item.
        binding.smartRefresh.setVisibility(View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SaiShiAdapter(this);
        binding.recycler.setAdapter(adapter);
        getData();
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        HttpUtils.getSaiList(page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // finishLoadMore(false) ends the indicator as failed, and page is decremented so
                // the next load-more asks for the same page again.
                binding.smartRefresh.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int i) {
                binding.smartRefresh.finishLoadMore();
                SaiShiListData data = GsonUtils.fromJson(response, SaiShiListData.class);
                if (data.getCode() == 1) {
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        // A full page of 10 or more keeps load-more on; for example, 4 items turn
                        // it off as the last page.
                        if (data.getData().getList().size() < 10)
                            binding.smartRefresh.setEnableLoadMore(false);
                        else binding.smartRefresh.setEnableLoadMore(true);
                        if (page == 1) {
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setData(data.getData().getList());
                        } else {
                            adapter.addData(data.getData().getList());
                        }
                    } else {
                        // An empty or null list ends paging; only on page 1 is the list hidden as
                        // well.
                        binding.smartRefresh.setEnableLoadMore(false);
                        if (page == 1) {
                            binding.smartRefresh.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any code other than 1 hides the list, even on a later page, and shows the
                    // server message.
                    binding.smartRefresh.setVisibility(View.GONE);
                    ToastUtils.showShort(data.getMsg());
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.l_btn:
                finish();
                break;
            case R.id.btn_add:
                AddCommentActivity.open(this, "");
                break;
            case R.id.btn_search:
                SearchActivity.open(this, 2);
                break;
        }
    }
}
