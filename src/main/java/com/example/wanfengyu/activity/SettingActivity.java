/*
 * Settings screen made of rows and switches. The row clicks go to one onClick switch: most open an
 * HtmlActivity page with a URL constant and a title, one clears the internal cache, and one logs
 * out after confirmation. The push and recommendation switches load their saved booleans from
 * SPUtils, then write every change back. The logout button's visibility is rechecked in onResume,
 * so it follows whether a token is stored each time the screen shows.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.databinding.ActivitySettingBinding;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cn.jpush.android.api.JPushInterface;

/**
 * 设置页: push and personalised-recommendation switches, cache size and clearing, version, the
 * agreement and information pages, feedback, and logging out.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * No extras are needed; everything shown is read from SPUtils, the cache directory and the app
     * version.
     */
    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logging out is offered only while a token is stored.
        binding.btnEixt.setVisibility(Utils.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("设置");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(this);
        binding.rlUserinfo.setOnClickListener(this);
        binding.rlDelivery.setOnClickListener(this);
        binding.rlClea.setOnClickListener(this);
        binding.rlUserX.setOnClickListener(this);
        binding.rlPriX.setOnClickListener(this);
        binding.rlAboutUs.setOnClickListener(this);
        binding.rlFankui.setOnClickListener(this);
        binding.btnEixt.setOnClickListener(this);
        // The version text is "V" followed by whatever Utils.appVersion returns.
        binding.tvV.setText("V" + Utils.appVersion(this));
        showCacheSize();
        // Both switches keep their state in SPUtils; push is on and recommendations are on until
        // the user turns them off.
        binding.switchPush.setChecked(SPUtils.getInstance().getBoolean("push", true));
        // The listener is attached after setChecked, so restoring the saved state does not call
        // stopPush or resumePush.
        binding.switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("push", isChecked);
                // The choice is saved first and then applied to JPush through the application
                // context, so the call does not hold on to this screen.
                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
        // The recommendation switch is only stored here; nothing else in this screen acts on it.
        binding.switchGexh.setChecked(SPUtils.getInstance().getBoolean("gexh", true));
        binding.switchGexh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("gexh", isChecked);
            }
        });
    }

    private void showCacheSize() {
        // The size of the app's cache directory, as the formatted text FileUtils.getSize returns.
        binding.tvClea.setText(FileUtils.getSize(getCacheDir()));
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.rl_userinfo:
                // These rows only open a web page: each passes a URL constant and the page title
                // to HtmlActivity.
                HtmlActivity.openHtmlActivity(this, Constants.service_user, "个人信息收集清单");
                break;
            case R.id.rl_delivery:
                HtmlActivity.openHtmlActivity(this, Constants.store, "入驻协议");
                break;
            case R.id.rl_clea:
                // The size is read again after clearing, so the label shows what is left in the
                // same directory that showCacheSize measures.
                CleanUtils.cleanInternalCache();
                showCacheSize();
                ToastUtils.showShort("清除完成");
                break;
            case R.id.rl_user_x:
                HtmlActivity.openHtmlActivity(this, Constants.agreement, "用户协议");
                break;
            case R.id.rl_pri_x:
                HtmlActivity.openHtmlActivity(this, Constants.privacy, "隐私政策");
                break;
            case R.id.rl_about_us:
                HtmlActivity.openHtmlActivity(this, Constants.about, "关于我们");
                break;
            case R.id.rl_fankui:
                HtmlActivity.openHtmlActivity(this, Constants.service_feedback, "意见反馈");
                break;
            case R.id.btn_eixt:
                // Nothing is removed until the user taps "确定"; "取消" just closes the dialog.
                new XPopup.Builder(this)
                        .asConfirm("提示", "确定退出登录吗", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Every request reads the token when it is built, so
                                        // removing it logs the user out everywhere.
                                        SPUtils.getInstance().remove(Constants.TOKEN);
                                        ToastUtils.showShort("已退出登录");
                                        // The screen closes after logout; onResume would otherwise
                                        // hide the button the next time it shows.
                                        finish();
                                    }
                                })
                        .show();
                break;
        }
    }
}
