/*
 * Shows the boat-booking screen's top bar, where the back button closes the screen and the right
 * side shows a title and a green submit label.
 */
package com.example.wanfengyu.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityAddSubscribeShipBinding;

public class AddSubscribeShipActivity extends BaseActivity<ActivityAddSubscribeShipBinding> {
    public static void openActivity(Context activity){
        activity.startActivity(new Intent(activity,AddSubscribeShipActivity.class));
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
        // rightText carries the screen title and barMore the action label. Both are made visible
        // explicitly here, and barMore is recolored from the gre color resource.
        binding.bar.rightText.setText("船预订");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
