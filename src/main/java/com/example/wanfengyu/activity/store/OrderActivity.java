/*
 * Builds a menu screen: a title bar with a back button, a four-column grid of two entries shown
 * through MoreAdapter, and several buttons. A single onClick, keyed on view id, opens another
 * activity for each handled button through that activity's static open method.
 */
package com.example.wanfengyu.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.MyOrderActivity;
import com.example.wanfengyu.adapter.MoreAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.MoreData;
import com.example.wanfengyu.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> implements View.OnClickListener {
    /**
     * Starts the screen with no extras; nothing on it depends on the caller.
     */
    public static void openActvivity(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("商家名字");
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // MoreAdapter gets its list after construction. With two entries and four columns, the
        // grid fills half of one row.
        MoreAdapter moreAdapter  = new MoreAdapter(this);
        ArrayList<MoreData> datas = new ArrayList<>();
        datas.add(new MoreData(R.mipmap.order_10, "钓场管理"));
        datas.add(new MoreData(R.mipmap.order_14, "公告资讯"));
        moreAdapter.setData(datas);
        binding.moreReyView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.moreReyView.setAdapter(moreAdapter);
        binding.stoerMyOrder.setOnClickListener(this);
        binding.btnDcOrder.setOnClickListener(this);
        binding.btnYue.setOnClickListener(this);
        binding.btnSjxx.setOnClickListener(this);
        binding.btnTodayOder.setOnClickListener(this);
    }

    /**
     * Dispatches on view id. An id with no case falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stoer_my_order:
                MyOrderActivity.openActivity(this);
                break;
            case R.id.btn_dc_order:
                StoreOrderActivity.openActivity(this);
                break;
            case R.id.btn_yue:
                WalletActivity.openActivity(this);
                break;
            case R.id.btn_sjxx:
                AddStoreActivity.openActivity(this);
                break;
        }
    }

}
