/*
 * Shows the balance screen's title bar and routes taps. The three card views each open the
 * add-card screen, the withdraw button opens the cash-out screen, and the title bar's right action
 * opens the withdrawal record. This activity is the single click listener for all of these; the
 * back button has its own listener, which simply finishes.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityWalletBinding;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> implements View.OnClickListener {

    /**
     * Plain start with no extras, and no result is expected back.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("余额");
        binding.bar.rightText.setVisibility(View.VISIBLE);

        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提现记录");
        binding.bar.barMore.setOnClickListener(this);
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));

        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivmore.setOnClickListener(this);
        binding.tvAddCard.setOnClickListener(this);
        binding.ivCard.setOnClickListener(this);
        binding.btnTx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cases match on view ids, so every view registered with this listener in initView needs a
        // case here. A tap from an unmatched id is ignored because the switch has no default.
        switch (v.getId()) {
            case R.id.tv_add_card:
                AddCardActivity.openActivity(this);
                break;
            case R.id.ivmore:
                AddCardActivity.openActivity(this);
                break;
            case R.id.iv_card:
                AddCardActivity.openActivity(this);
                break;
            case R.id.btn_tx:
                CashoutActivity.oepnActivity(this);
                break;
            case R.id.bar_more:
                CashoutLogActivity.oepnActivity(this);
                break;
        }
    }
}
