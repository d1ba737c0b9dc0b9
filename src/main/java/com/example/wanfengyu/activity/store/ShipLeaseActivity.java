/*
 * Shows a list in a RecyclerView inside a pull-to-refresh layout. The title bar's '添加' action
 * opens StoreShipLeaseActivity.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.ShipLeaseListAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityShipLeaseBinding;
import com.example.wanfengyu.widget.CouHeader;

public class ShipLeaseActivity extends BaseActivity<ActivityShipLeaseBinding> {

    public static void openActitivty(Activity activity) {
        Intent intent = new Intent(activity, ShipLeaseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("船出租");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("添加");
        // Opens the entry screen with a plain start, so no result comes back to this list.
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreShipLeaseActivity.openActivity(ShipLeaseActivity.this);
            }
        });
        // Uses a CouHeader on the def_bg colour as the refresh header. Load-more is turned off, so
        // pull-down is the only gesture the layout offers.
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        CouHeader header = new CouHeader(this);
        binding.refreshview.setRefreshHeader(header);
        binding.refreshview.setEnableLoadMore(false);
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built from the context alone and attached directly; this class never
        // gives it data.
        ShipLeaseListAdapter adapter = new ShipLeaseListAdapter(this);
        binding.recycler.setAdapter(adapter);
    }

}
