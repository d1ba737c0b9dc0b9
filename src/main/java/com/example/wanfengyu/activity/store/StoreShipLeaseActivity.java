/*
 * Sets up the title bar of the entry screen that ShipLeaseActivity's '添加' action opens. Back
 * finishes the activity, and the right-hand action is shown as '提交' in the gre colour.
 */
package com.example.wanfengyu.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityStoreShipLeaseBinding;

public class StoreShipLeaseActivity extends BaseActivity<ActivityStoreShipLeaseBinding> {

    /**
     * Starts the screen with no extras, and initView reads no intent data.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, StoreShipLeaseActivity.class);
        context.startActivity(intent);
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
        // Uses the same title and the same green right-hand action styling as ShipLeaseActivity's
        // bar.
        binding.bar.rightText.setText("船出租");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
