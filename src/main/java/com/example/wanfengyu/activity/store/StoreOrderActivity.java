/*
 * Shows three order tabs, each a StoreOrderFragment, in a ViewPager bound to a tab strip. The
 * caller may pass a start tab index as the 'id' extra. The one-argument open method passes none,
 * so the first tab shows.
 */
package com.example.wanfengyu.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityStoreOrderBinding;
import com.example.wanfengyu.fragment.StoreOrderFragment;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class StoreOrderActivity extends BaseActivity<ActivityStoreOrderBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, StoreOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Start tab read from the 'id' extra, defaulting to 0: index 0 is '全部', 1 is '待付款' and 2 is
     * '待到场'.
     */
    private int cur = 0;

    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, StoreOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        cur = getIntent().getIntExtra("id", 0);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("我的预订");
        binding.bar.rightText.setVisibility(View.VISIBLE);

        // titles and mFragmentList are paired by index, so both must keep the same length and
        // order.
        String[] titles = {"全部", "待付款", "待到场"};
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        // All three fragments get the same empty arguments, so nothing here tells one tab's
        // content from another.
        mFragmentList.add(StoreOrderFragment.newInstance("", ""));
        mFragmentList.add(StoreOrderFragment.newInstance("", ""));
        mFragmentList.add(StoreOrderFragment.newInstance("", ""));
        // A limit of 3 keeps every other page's fragment alive when off screen, which with three
        // pages covers all of them.
        binding.viewPager.setOffscreenPageLimit(3);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        binding.viewPager.setAdapter(mAdapter);
        binding.stick.setViewPager(binding.viewPager,titles);
        // Puts a dot badge on tab index 1, and setMsgMargin positions that same badge, with its
        // first offset converted from 13dp to pixels.
        binding.stick.showDot(1);
        binding.stick.setMsgMargin(1, SizeUtils.dp2px(13), 4);
        // Runs after setViewPager has bound the strip to the pager, so the chosen start tab is
        // selected in both.
        binding.stick.setCurrentTab(cur);
    }
}
