/*
 * Shows the result of a goods-order payment from three intent extras: the order id, a paid flag
 * and the amount. The screen is filled once in initView. Both action buttons close this screen
 * after starting the next one, so pressing back does not return here; the left button opens the
 * order detail and the right one calls HomeActivity.start with 1.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivitySuccessPayBinding;

/**
 * Payment result of a goods order: paid 1 shows success, 0 shows failure. One button opens the
 * order, the other goes back to the shop.
 */
public class SuccessPayActivity extends BaseActivity<ActivitySuccessPayBinding> implements View.OnClickListener {

    public static void open(Activity activity, String orderId, int paid, String saleamount) {
        Intent intent = new Intent(activity, SuccessPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paid", paid);
        intent.putExtra("saleamount", saleamount);
        activity.startActivity(intent);
    }

    /**
     * Kept for the 查看订单 button; it must be a decimal integer string, because Integer.valueOf
     * parses it before the detail page opens.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        // Any value other than 1, including a missing extra (default 0), is shown as a failed
        // payment.
        int paid = getIntent().getIntExtra("paid", 0);
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setText("支付结果");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        if (paid == 1) {
            binding.img.setImageResource(R.mipmap.choice_yes);
            binding.tvStatus.setText("支付成功");
        } else {
            binding.img.setImageResource(R.mipmap.choice_no);
            binding.tvStatus.setText("支付失败");
        }
        // The amount string is shown as passed, after the ￥ sign, with no number formatting.
        binding.pNum.setText("￥" + getIntent().getStringExtra("saleamount"));
        binding.btnL.setText("查看订单");
        binding.btnR.setText("返回商城");
        binding.btnL.setOnClickListener(this);
        binding.btnR.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.btn_l) {
            OrderDetailAvtivity.open(this, Integer.valueOf(orderId));
            finish();
        } else if (id == R.id.btn_r) {
            HomeActivity.start(this, 1);
            finish();
        }
    }
}
