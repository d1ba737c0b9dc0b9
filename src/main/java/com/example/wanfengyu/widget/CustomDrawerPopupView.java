/*
 * Wires the five drawer buttons when the popup is created. Each button first closes the drawer and
 * then opens its screen from the host activity. Orders and favourites open only when
 * Utils.isLoginOpenLogin returns true. The other three buttons open their screens without a check.
 */
package com.example.wanfengyu.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.DCYuDingListActivity;
import com.example.wanfengyu.activity.HtmlActivity;
import com.example.wanfengyu.activity.SettingActivity;
import com.example.wanfengyu.activity.goodsstore.MyOrderActivity;
import com.example.wanfengyu.activity.mine.MyCollectionActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.databinding.CustomDrawerPopupBinding;
import com.lxj.xpopup.core.DrawerPopupView;

/**
 * Left drawer of the home page (custom_drawer_popup): btn fishing spots, btn1 my orders, btn2 my
 * favourites, btn3 customer service, btn4 settings. The drawer closes first; orders and
 * favourites need a login.
 */
public class CustomDrawerPopupView extends DrawerPopupView {

    public CustomDrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_drawer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup must have been built with an Activity context, or this cast throws.
        Activity activity = (Activity) getContext();
        CustomDrawerPopupBinding binding = CustomDrawerPopupBinding.bind(getChildAt(0));
        binding.btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is dismissed before the next screen is started.
                dismiss();
                DCYuDingListActivity.open(activity);
            }
        });
        binding.btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The drawer closes even when the login check fails and nothing else opens.
                if (Utils.isLoginOpenLogin(activity)) {
                    MyOrderActivity.openActivity(activity);
                }
            }
        });
        binding.btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (Utils.isLoginOpenLogin(activity)) {
                    MyCollectionActivity.open(activity);
                }
            }
        });
        binding.btn3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Opens the help page at Constants.service_help in HtmlActivity with this title.
                HtmlActivity.openHtmlActivity(activity, Constants.service_help, "客服与帮助");
            }
        });
        binding.btn4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SettingActivity.openActivity(activity);
            }
        });
    }
}
