/*
 * Shows a title bar and a vertical list of ship bookings. The back button finishes the screen and
 * the "添加" action opens the add-booking screen. The list gets a ShipSubscribeAdapter built from
 * this activity, and both pull-to-refresh and load-more are turned off, so the list shows only
 * what the adapter itself supplies.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.ShipSubscribeAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivitySubscribeShipBinding;

/**
 * 商城的预订页面
 */
public class SubscribeShipActivity extends BaseActivity<ActivitySubscribeShipBinding> {
    /**
     * Starts this screen with a plain intent that carries no extras and requests no result, so the
     * caller gets nothing back.
     */
    public static void open(Activity activity) {
        Intent i = new Intent(activity, SubscribeShipActivity.class);
        activity.startActivity(i);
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
        binding.bar.rightText.setText("船预订");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("添加");
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen without requesting a result, so this activity is not told
                // when that screen closes.
                AddSubscribeShipActivity.openActivity(SubscribeShipActivity.this);
            }
        });
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        ShipSubscribeAdapter shipSubscribeAdapter = new ShipSubscribeAdapter(this);
        binding.recycler.setAdapter(shipSubscribeAdapter);
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setEnableRefresh(false);
    }
}
