/*
 * Sets app-wide defaults and initializes third-party libraries for the whole process. A static
 * block registers the default pull-to-refresh header and footer when the class loads. onCreate
 * then publishes the instance and calls init. init configures the push, phone verification,
 * sharing, map, video, live streaming, toast and analytics libraries only when a non-empty
 * "Privacy" value is stored in shared preferences.
 */
package com.example.wanfengyu.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.CardUtils;
import com.example.wanfengyu.widget.ClassicsFooter;
import com.example.wanfengyu.widget.CouHeader;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

public class AppLication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if it is called before then.
     */
    public static AppLication instance;

    public static Context getInstance() {
        return instance;
    }

    static {
        // Runs when the class loads, which is before onCreate and before any SmartRefreshLayout is
        // built. Every layout without its own header or footer therefore gets these: a header with
        // a white primary color and a footer with a 12sp title.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                CouHeader header = new CouHeader(context);
                header.setPrimaryColor(Color.parseColor("#ffffff"));
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(12f);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init so code running inside init can already reach getInstance.
        instance = this;
        init();
    }


    /**
     * Public, so it can be run again after the privacy value is saved. While that value is empty
     * or absent, none of the setup below happens and the app runs without these libraries.
     */
    public void init() {
        // 用户同意隐私协议后才初始化各 SDK
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Privacy"))) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            JVerificationInterface.setDebugMode(true);
            JVerificationInterface.init(this, new RequestCallback<String>() {
                @Override
                public void onResult(int i, String s) {
                }
            });
            Tencent.setIsPermissionGranted(true);
            CardUtils.init();

            Utils.disabledDisplayDpiChange(getResources());
            XPopup.setShadowBgColor(getResources().getColor(R.color.trbg));

            // The map search and location libraries each require both privacy calls before any of their
            // services are used.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);

            // These static setters configure the video player globally, so they apply to every
            // player created afterwards.
            GSYVideoType.setShowType(1);
            GSYVideoType.setRenderType(1);
            TXLiveBase.getInstance().setLicence(this, "", "");
            // Set on the default maker, so every toast shown through ToastUtils without its own
            // maker uses these colors.
            ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(R.color.toastbg));
            ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(R.color.white));

            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }


}
