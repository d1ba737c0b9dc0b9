/*
 * Loads the community front page with one blog index request and fills three lists from the
 * answer: a four-column grid of menu buttons, a horizontal row of circles, and a horizontal row of
 * recommended anglers that is hidden when empty. Below them, a view pager holds two post lists of
 * kinds "0" and "1" under a sticky tab strip. Pull-to-refresh runs the index request again and
 * tells only the visible post list to reload. Both network callbacks end the refresh spinner. The
 * message entry's red dot is worked out again on every resume from the stored unread count.
 */
package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.adapter.CommentBtnHomeAdapter;
import com.example.wanfengyu.adapter.CommentTypeHomeAdapter;
import com.example.wanfengyu.adapter.YuYouHomeAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.BlogMainData;
import com.example.wanfengyu.databinding.ActivityCommunityHomeBinding;
import com.example.wanfengyu.fragment.CommentFragment;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.next.easynavigation.adapter.ViewPagerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 社区首页: menu buttons, circles, recommended anglers, and the latest and featured posts of all
 * circles. Pull-to-refresh reloads the page and the post list on screen.
 */
public class CommunityHomeActivity extends BaseActivity<ActivityCommunityHomeBinding> implements View.OnClickListener {

    /**
     * A plain start with no extras, because the screen takes everything it needs from the network
     * and from stored preferences.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, CommunityHomeActivity.class));
    }

    /**
     * The two post lists in tab order. The refresh listener indexes this list by the pager's
     * current item, so its order must match the titles array.
     */
    private final List<CommentFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is read from shared preferences on each resume, so a count stored while
        // another screen was in front shows as soon as this screen returns.
        if (SPUtils.getInstance().getInt("messageCount", 0) > 0) {
            binding.redpoint.setVisibility(View.VISIBLE);
        } else {
            binding.redpoint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The bar colour comes from the stored "titlebg" string, and Color.parseColor throws
        // unless a valid colour string is stored under that key.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        // The top padding moves the bar content below the status bar, which immersive mode draws
        // over, and adds 5 px.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        GlideUtils.loadBigImageView(this, SPUtils.getInstance().getString("msnurl"), binding.rBtn);
        binding.lBtn.setOnClickListener(this);
        binding.layoutNews.setOnClickListener(this);
        binding.rBtn.setOnClickListener(this);

        binding.recyclerBtn.setLayoutManager(new GridLayoutManager(this, 4));
        binding.quanziRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.yuyouRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        String[] titles = {"最新发布", "精选主题"};
        fragments.add(CommentFragment.newInstance("", "0"));
        fragments.add(CommentFragment.newInstance("", "1"));
        // Both pages are kept alive, so switching tabs does not rebuild a list, and the second
        // list is created up front.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The pager adapter takes a List<Fragment>, so the typed list is copied into one.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(fragments)));
        binding.stick.setViewPager(binding.viewPager, titles);

        // Each post list loads its own further pages; the page itself only refreshes.
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                CommentFragment fragment = fragments.get(binding.viewPager.getCurrentItem());
                // A fragment whose view has not been created yet is skipped, so refresh() only
                // runs on a fragment that has a view.
                if (fragment.getView() != null) {
                    fragment.refresh();
                }
            }
        });
    }

    /**
     * Either answer finishes the refresh animation, but only code 1 replaces the lists, so a
     * failed refresh keeps what is already on screen.
     */
    private void getData() {
        HttpUtils.getBlogMainIndex(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishRefresh();
                BlogMainData data = GsonUtils.fromJson(response, BlogMainData.class);
                if (data.getCode() == 1) {
                    initData(data.getData());
                }
            }
        });
    }

    /**
     * Each list gets a new adapter only when the server sends it, so a null menu or circle list
     * leaves the previous adapter in place. The angler label and row are hidden whenever that list
     * is null or empty.
     */
    private void initData(BlogMainData.DataDTO data) {
        if (data.getMenus() != null) {
            binding.recyclerBtn.setAdapter(new CommentBtnHomeAdapter(this, data.getMenus()));
        }
        if (data.getCategory() != null) {
            binding.quanziRecycler.setAdapter(new CommentTypeHomeAdapter(this, data.getCategory()));
        }
        if (data.getUsers() != null && data.getUsers().size() > 0) {
            binding.tvYuyou.setVisibility(View.VISIBLE);
            binding.yuyouRecycler.setVisibility(View.VISIBLE);
            binding.yuyouRecycler.setAdapter(new YuYouHomeAdapter(this, data.getUsers()));
        } else {
            binding.tvYuyou.setVisibility(View.GONE);
            binding.yuyouRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.l_btn) {
            finish();
        } else if (id == R.id.layout_news || id == R.id.r_btn) {
            // Both the message row and the right button open messages at index 0, but only when
            // Utils.isLoginOpenLogin returns true.
            if (Utils.isLoginOpenLogin(this)) {
                NewsActivity.openActivity(this, 0);
            }
        }
    }
}
