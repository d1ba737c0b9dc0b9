/*
 * Shows a titled screen with two tabs of comment lists for one community id, and header buttons
 * that close it, open the composer or open search. open() puts "id" (turned into a string) and
 * "name" into the intent, and initView reads them back. The tab strip and the ViewPager share one
 * fragment list, so tab titles and pages line up by index.
 */
package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.SearchActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityCommunityListBinding;
import com.example.wanfengyu.fragment.CommentFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 社区主题列表页面
 */
public class CommunityListActivity extends BaseActivity<ActivityCommunityListBinding> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public static void open(Activity activity, Integer id,String name){
        Intent intent = new Intent(activity,CommunityListActivity.class);
        // The id is stored as a string by concatenation, so a null Integer arrives as the text
        // "null".
        intent.putExtra("id",""+id);
        intent.putExtra("name" ,name);
        activity.startActivity(intent);
    }
    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        binding.barTitle.setText(name);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Color.parseColor throws if the string saved under "titlebg" is not a valid color.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        // Top padding is the status bar height plus 5 px, so the header sits below the status bar
        // drawn by ImmersionBar.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        String id = getIntent().getStringExtra("id");
        String[] mTabEntities = {"最新发布", "精选主题"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Both fragments get the same id; the second argument ("0", then "1") tells them apart and
        // matches the order of mTabEntities.
        mFragments.add(CommentFragment.newInstance(id, "0"));
        mFragments.add(CommentFragment.newInstance(id, "1"));
        // A limit of 2 keeps both pages alive when switching tabs, so neither fragment is rebuilt.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
        binding.stick.setViewPager(binding.viewPager,mTabEntities);
        binding.lBtn.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.l_btn:
                finish();
                break;
            case R.id.btn_add:
                AddCommentActivity.open(this,"");
                break;
            case R.id.btn_search:
                SearchActivity.open(this,2);
                break;
        }
    }
}
