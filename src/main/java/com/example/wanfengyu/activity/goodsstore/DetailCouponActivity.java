/*
 * Lists the coupons carried in a checkout DataDTO and reports the adapter's pot value back to the
 * caller. openActivity starts it for a result with request code 34. initView reads the serialized
 * DTO, fills a list that does not page, and makes the back button the exit that sets the result.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wanfengyu.adapter.CouponDetailAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CheckoutData;
import com.example.wanfengyu.databinding.ActivityCouponBinding;

public class DetailCouponActivity extends BaseActivity<ActivityCouponBinding> {
    private CouponDetailAdapter couponAdapter;


    public static void openActivity(Activity activity,CheckoutData.DataDTO couponData){
        Intent intent = new Intent(activity,DetailCouponActivity.class);
        intent.putExtra("coupon",couponData);
        activity.startActivityForResult(intent,34);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The DTO must be present, because its coupon list is handed straight to the adapter
        // below.
        CheckoutData.DataDTO coupon = (CheckoutData.DataDTO) getIntent().getSerializableExtra("coupon");
        binding.bar.rightText.setText("优惠券");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent is reused as the result, so the caller gets back the
                // original coupon extra alongside pot.
                Intent intent = getIntent();
                intent.putExtra("pot",couponAdapter.getPot());
                // The result is only set through the back button, so leaving another way returns
                // no "pot".
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // The list is fixed by the DTO, so both pull-to-refresh and load-more are turned off.
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setEnableRefresh(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponDetailAdapter(this);
        binding.recycler.setAdapter(couponAdapter);
        couponAdapter.setData(coupon.getCouponList());
    }
}
