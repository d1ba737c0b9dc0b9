/*
 * Shows the reviews of one item in two swipeable tabs, each a GoodsCommentFragment built from the
 * same goods id, under a title bar tinted with a color saved in SPUtils. open passes the id as an
 * int extra, and initView turns it into a string for the fragments.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityGoodsCommentMainBinding;
import com.example.wanfengyu.fragment.GoodsCommentFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class GoodsCommentMainActivity extends BaseActivity<ActivityGoodsCommentMainBinding> implements View.OnClickListener {
    public static void open(Activity activity, int goodsId) {
        activity.startActivity(new Intent(activity, GoodsCommentMainActivity.class).putExtra("goods_id", goodsId));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.lBtn.setOnClickListener(this);
        binding.rBtn.setOnClickListener(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Color.parseColor throws if the saved "titlebg" value is missing or isn't a color string,
        // so that value must be saved before this screen opens.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        // Top padding is the status bar height plus 5px, so the bar's content starts below the
        // status bar.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        String[] strings = {"最新发布", "精选主题"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A missing extra gives the id "0".
        String goodsId = getIntent().getIntExtra("goods_id", 0) + "";
        fragments.add(GoodsCommentFragment.newInstance(goodsId, ""));
        fragments.add(GoodsCommentFragment.newInstance(goodsId, ""));
        // Keeps both pages alive, so switching tabs doesn't rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.stick.setViewPager(binding.viewPager, strings);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the left button acts here; the right button is registered but matches no branch.
        if (id == R.id.l_btn) {
            finish();

        }
    }
}
