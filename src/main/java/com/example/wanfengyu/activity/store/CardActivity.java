/*
 * Bank card screen. Its top bar shows a title and a back button that closes the screen, and
 * CashoutActivity opens it from its card row.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityCardBinding;

public class CardActivity extends BaseActivity<ActivityCardBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes an Activity, matching CashoutActivity, which passes itself.
     */
    public static void openActivity(Activity activity){
        activity.startActivity(new Intent(activity,CardActivity.class));
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("银行卡");
    }
}
