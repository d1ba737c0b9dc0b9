package com.example.wanfengyu.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityNewsBinding;
import com.example.wanfengyu.fragment.NewsFargment;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 消息列表: one tab per message type (notices, new followers, replies), each a paged list from
 * user.message/list. Opening the screen starts on the tab given by the caller.
 */
public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
    /**
     * The message types sent as "type" to user.message/list, in tab order: system notices, new
     * followers, and replies to the user's posts.
     */
    public static final String TYPE_NOTICE = "1";
    public static final String TYPE_FOLLOW = "2";
    public static final String TYPE_REPLY = "3";

    /**
     * tabIndex follows the tab order: 0 notices, 1 followers, 2 replies.
     */
    public static void openActivity(Activity activity, int tabIndex) {
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra("index", tabIndex);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("消息");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles are paired with fragments by index and must follow the TYPE_ order below.
        String[] titles = {"通知", "关注", "互动"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(NewsFargment.newInstance(TYPE_NOTICE));
        fragments.add(NewsFargment.newInstance(TYPE_FOLLOW));
        fragments.add(NewsFargment.newInstance(TYPE_REPLY));
        // A limit equal to the tab count keeps all three lists alive, so switching tabs does not
        // reload them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.stick.setViewPager(binding.viewPager, titles);
        // Without an "index" extra, the first tab (notices) opens. This runs after setViewPager,
        // which sets up the tabs.
        binding.stick.setCurrentTab(getIntent().getIntExtra("index", 0));
    }
}
