package com.example.wanfengyu.activity.goodsstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityStoreOrderBinding;
import com.example.wanfengyu.fragment.StoreOrderFragment;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 我的订单: goods orders in four tabs, one order status each; the optional "id" extra picks the
 * tab opened first (0 all, 1 to pay, 2 to ship, 3 to receive). Same page shape as the bookings
 * list, so it shares that screen's binding.
 */
public class MyOrderActivity extends BaseActivity<ActivityStoreOrderBinding> {

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // With no "id" extra, the 全部 tab opens. The value is a tab index, 0 to 3.
        int cur = getIntent().getIntExtra("id", 0);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("我的订单");
        binding.bar.rightText.setVisibility(View.VISIBLE);

        // titles and status are matched by index, so both arrays must keep the same order and
        // length.
        String[] titles = {"全部", "待付款", "待发货", "待收货"};
        // Order statuses as StoreOrderAdapter reads them: created = unpaid, paid = waiting for
        // shipment, shipping = on its way; "" lists every order.
        String[] status = {"", "created", "paid", "shipping"};
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        for (String s : status) {
            mFragmentList.add(StoreOrderFragment.newInstance(s, ""));
        }
        // A limit of titles.length keeps all four order lists alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList));
        binding.stick.setViewPager(binding.viewPager, titles);
        binding.stick.setCurrentTab(cur);
    }
}
