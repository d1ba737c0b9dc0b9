/*
 * Shows the add-bank-card screen, which callers open through openActivity. initView only sets up
 * the shared title bar: back closes the screen, the title reads "bank card", and a green "submit"
 * action is shown.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityAddCardBinding;

/**
 * 功能描述：添加银行卡
 */


public class AddCardActivity extends BaseActivity<ActivityAddCardBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static launcher, so callers don't build the Intent themselves; each call starts a new
     * instance of the screen.
     */
    public static void openActivity(Activity mContext) {
        mContext.startActivity(new Intent(mContext, AddCardActivity.class));
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both bar views are made visible explicitly before their text is set; the submit colour
        // comes from the gre colour resource.
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("银行卡");
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
