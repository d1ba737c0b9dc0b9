/*
 * Shows the user's coupons in a list that loads more pages as the user scrolls, with a no-coupon
 * message when the first page is empty. The load-more listener raises page and calls getData.
 * getData's callback either adds or replaces rows in couponAdapter, or shows the empty state, and
 * on failure lowers page again. The first request is made from onCreate after the base class has
 * run.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CouponAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.MyCouponList;
import com.example.wanfengyu.databinding.ActivityCouponBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CouponActivity extends BaseActivity<ActivityCouponBinding>{

    private CouponAdapter couponAdapter;
  /**
   * Page number starting at 1, shared by the load-more listener and the request callbacks.
   */
  int page=1;
    public static void openActivity(Activity activity){
        Intent intent=new Intent(activity,CouponActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    private void getData() {
        HttpUtils.getCoupon(page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passing false marks the load as failed.
                binding.refreshview.finishLoadMore(false);
                if (page>1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                MyCouponList myCouponList= GsonUtils.fromJson(response, MyCouponList.class);
                // A page with fewer than 10 coupons is taken as the last page, so load-more is
                // turned off. A full page of 10 keeps it on so the next page can be requested.
                if (myCouponList.getData().getList()!=null&& myCouponList.getData().getList().size()>0) {
                    if (myCouponList.getData().getList().size()<10) {
                        binding.refreshview.setEnableLoadMore(false);
                    }else {
                        binding.refreshview.setEnableLoadMore(true);
                    }
                    // Pages after the first append to the list; the first page replaces it.
                    if (page>1) {
                        couponAdapter.addData(myCouponList.getData().getList());
                    }else {
                        couponAdapter.setData(myCouponList.getData().getList());
                    }
                    binding.refreshview.setVisibility(View.VISIBLE);
                }else if (page==1){
                    binding.nodata.tv.setText("暂无优惠券");
                    binding.refreshview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("优惠券");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        // The custom header uses the primary color set just above.
        CouHeader header=new CouHeader(this);
        binding.refreshview.setRefreshHeader(header);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails, so a failed load retries that page on the next attempt.
                page++;
                getData();
            }
        });
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter=new CouponAdapter(this);
        binding.recycler.setAdapter(couponAdapter);
    }
}
