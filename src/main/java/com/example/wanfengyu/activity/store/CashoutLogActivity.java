/*
 * Cash-out history screen, where a refresh layout with a custom CouHeader wraps a vertical list
 * backed by CashoutLogAdapter. The adapter is built from the context alone, and no records are
 * requested in this class.
 */
package com.example.wanfengyu.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CashoutLogAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityCashoutLogBinding;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CashoutLogActivity extends BaseActivity<ActivityCashoutLogBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void oepnActivity(Context context){
        context.startActivity(new Intent(context,CashoutLogActivity.class));
    }



    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("提现记录");
        // A primary color id is applied to the refresh layout before the CouHeader is attached as
        // its refresh header.
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        CouHeader couHeader=new CouHeader(this);
        binding.refreshview.setRefreshHeader(couHeader);
        binding.refreshview.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多

        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // LinearLayoutManager lays items out vertically when no orientation is given.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new CashoutLogAdapter(this));
    }
}
