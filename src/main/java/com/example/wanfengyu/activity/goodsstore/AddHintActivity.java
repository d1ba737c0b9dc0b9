/*
 * Lets the user type an order memo and returns it to the caller as an activity result. Confirm
 * puts the field's text under "content" with RESULT_OK and closes the screen. Back closes without
 * setting a result, so the caller receives RESULT_CANCELED.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityAddHintBinding;

/**
 * 订单备注: the memo typed here goes back to the checkout screen, which asked for it with request
 * code 67 and reads the String extra "content".
 */
public class AddHintActivity extends BaseActivity<ActivityAddHintBinding> implements View.OnClickListener {

    public static void open(Activity activity) {
        // Started for a result, so the memo reaches the caller's onActivityResult.
        activity.startActivityForResult(new Intent(activity, AddHintActivity.class), 67);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setText("订单备注");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("确定");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.bar_more) {
            Intent data = new Intent();
            // An empty field still returns RESULT_OK, carrying an empty string.
            data.putExtra("content", binding.etContent.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
