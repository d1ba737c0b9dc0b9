/*
 * Balance cash-out screen: it sets the title, closes on back, and opens CardActivity when the card
 * row is tapped.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityCashoutBinding;

public class CashoutActivity extends BaseActivity<ActivityCashoutBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void oepnActivity(Activity activity){
        activity.startActivity(new Intent(activity,CashoutActivity.class));
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("余额提现");
        // The card row opens CardActivity on top of this screen. Because CardActivity's back
        // button only calls finish, the user then returns here.
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardActivity.openActivity(CashoutActivity.this);
            }
        });
    }
}
