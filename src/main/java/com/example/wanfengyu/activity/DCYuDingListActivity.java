/*
 * Shows a paged list of fishing spots from HttpUtils.getHouseList in a RecyclerView inside a
 * SmartRefresh layout, filtered by the area, live and sort fields. Pull-to-refresh, each filter
 * toggle and each area choice go through reload, which sets page back to 1 so the response
 * replaces the rows. Load-more raises page first, so that response is appended instead. Each
 * successful response also adds its area names to the list the area popup offers.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.DCYuDingAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.databinding.ActivityLivesListBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 钓场预订: the fishing spots of user.house/list, paged, with three filters in the bar under the
 * title: the area (chosen among the areas the list has shown), only spots with an underwater
 * live camera, and best rated first. Rows open DCYDDetailActivity.
 */
public class DCYuDingListActivity extends BaseActivity<ActivityLivesListBinding> implements View.OnClickListener {
    /**
     * One-based page number, sent as a string; getData reads it when the answer arrives too, to
     * choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Empty means all areas; otherwise the exact title picked from the area popup.
     */
    private String area = "";
    /**
     * "1" limits the list to spots with a live camera, "" turns that filter off; btn_g flips
     * between the two.
     */
    private String live = "";
    /**
     * "1" = best rated first (user.house/list also knows 2 = cheapest, 3 = most liked); "" = default.
     */
    private String sort = "";
    /**
     * Every area name the list has shown so far, offered by the area filter.
     */
    private final List<String> areas = new ArrayList<>();
    private DCYuDingAdapter adapter;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, DCYuDingListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the first page with the field values above.
        getData();
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("钓场预订");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        binding.btnG.setOnClickListener(this);
        binding.btnH.setOnClickListener(this);
        binding.name.setText("全部区域");
        showFilters();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DCYuDingAdapter(this);
        binding.recyclerview.setAdapter(adapter);
        binding.smartRefresh.setPrimaryColorsId(R.color.def_bg);
        binding.smartRefresh.setRefreshHeader(new CouHeader(this));
        binding.smartRefresh.setEnableAutoLoadMore(true);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again if the load
                // fails.
                page++;
                getData();
            }
        });
    }

    private void showFilters() {
        // Each icon follows its toggle: an empty string shows choice_no, any other value
        // choice_yes.
        binding.ivG.setImageResource(TextUtils.isEmpty(live) ? R.mipmap.choice_no : R.mipmap.choice_yes);
        binding.ivH.setImageResource(TextUtils.isEmpty(sort) ? R.mipmap.choice_no : R.mipmap.choice_yes);
    }

    private void reload() {
        page = 1;
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_:
                chooseArea();
                break;
            case R.id.btn_g:
                // Flips "" to "1" and back, then redraws the icons and reloads from page 1, so
                // rows from the old filter never mix with the new.
                live = TextUtils.isEmpty(live) ? "1" : "";
                showFilters();
                reload();
                break;
            case R.id.btn_h:
                sort = TextUtils.isEmpty(sort) ? "1" : "";
                showFilters();
                reload();
                break;
        }
    }

    private void chooseArea() {
        PopupMenu menu = new PopupMenu(this, binding.btn);
        // This entry maps back to an empty area. The areas below are only those already seen, so
        // before the first answer it is the only entry.
        menu.getMenu().add("全部区域");
        for (String name : areas) {
            menu.getMenu().add(name);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String title = item.getTitle().toString();
                // The shown title is sent unchanged as the area filter.
                area = title.equals("全部区域") ? "" : title;
                binding.name.setText(title);
                reload();
                return true;
            }
        });
        menu.show();
    }

    private void getData() {
        HttpUtils.getHouseList(area, live, sort, page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Keeps the page at least 1. For example, a failed load of page 3 sets it back to
                // 2, so the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                LivesData data = GsonUtils.fromJson(response, LivesData.class);
                // A code other than 1 leaves the rows and the load-more state as they were.
                if (data.getCode() != 1) {
                    return;
                }
                List<LivesData.DataDTO.ListDTO> list = data.getData().getList();
                // A null list counts as empty: on page 1 that clears the rows, and it turns
                // load-more off.
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (LivesData.DataDTO.ListDTO dto : list) {
                    // Skips empty names and names already stored. areas is never cleared, so names
                    // found under one filter are still offered after the filters change.
                    if (!TextUtils.isEmpty(dto.getArea_name()) && !areas.contains(dto.getArea_name())) {
                        areas.add(dto.getArea_name());
                    }
                }
                // Ten rows make a full page; a shorter one is the last.
                binding.smartRefresh.setEnableLoadMore(list.size() >= 10);
                // Page 1 comes from reload or the first load and replaces the rows; any later page
                // comes from load-more and is appended.
                if (page == 1) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
            }
        });
    }
}
