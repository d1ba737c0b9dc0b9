/*
 * Hosts two MyCommentFragment tabs, one per type, in a ViewPager tied to a tab strip. The titles
 * array and the fragment list are matched by index, so they must stay in the same order and have
 * the same length.
 */
package com.example.wanfengyu.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityMyCommentBinding;
import com.example.wanfengyu.fragment.MyCommentFragment;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 我的点评: two tabs, the user's reviews of fishing spots and the user's comments on community
 * posts.
 */
public class MyCommentActivity extends BaseActivity<ActivityMyCommentBinding> {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, MyCommentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("我的点评");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String[] titles = {"钓场点评", "帖子评论"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCommentFragment.newInstance(MyCommentFragment.TYPE_USER));
        fragments.add(MyCommentFragment.newInstance(MyCommentFragment.TYPE_BLOG));
        // The off-screen limit equals the tab count, so both fragments stay in memory when the
        // user switches tabs rather than being recreated.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The strip labels page i with titles[i].
        binding.stick.setViewPager(binding.viewPager, titles);
    }
}
