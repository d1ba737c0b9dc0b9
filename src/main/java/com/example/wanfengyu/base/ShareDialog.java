/*
 * Shows a bottom sheet that shares one item, read as JSON from the "shareData" preference when the
 * dialog is built. On init it blocks while Glide loads the item image as a thumbnail, then wires
 * four buttons. Two buttons send a web page message through the WeChat SDK, one to the chat scene
 * and one to the timeline. The other two open a QQ share or copy the link. The dialog is its own
 * QQ IUiListener, so a completed QQ share triggers a score-share request.
 */
package com.example.wanfengyu.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.ShareBean;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ShareDialog extends BottomPopupView implements IUiListener {

    /**
     * Needs an Activity, not any Context, because the QQ share calls take an Activity.
     */
    private final Activity context;
    /**
     * Filled by initPopupContent and cleared after the first WeChat send, so later sends from the
     * same dialog fall back to the bundled logo.
     */
    private Bitmap thumBitmap;
    ShareBean shareBean;

    public ShareDialog(Activity context) {
        super(context);
        this.context = context;
        // Every button handler checks shareBean for null, so a dialog whose data did not parse
        // ignores clicks instead of sharing.
        shareBean = GsonUtils.fromJson(SPUtils.getInstance().getString("shareData"), ShareBean.class);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        try {
            // submit().get() waits on the calling thread until the image is decoded. Any failure,
            // including a NullPointerException from a null shareBean, is caught and leaves
            // thumBitmap null.
            thumBitmap = Glide.with(context).asBitmap().load(shareBean.getImage()).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareBean != null) {
                    // flex 0 selects the WeChat chat (session) scene.
                    wechatShare(shareBean, 0);
                }
            }
        });
        findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareBean != null) {
                    // Passes this dialog as the listener, so QQ's result arrives in onComplete,
                    // onError or onCancel below.
                    shareQQ(shareBean, ShareDialog.this);
                }
            }
        });
        findViewById(R.id.qq_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareBean != null) {
                    // This button calls wechatShare with flex 1, which selects the WeChat timeline
                    // scene. shareQZone is not called from here.
                    wechatShare(shareBean, 1);
                }
            }
        });
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareBean != null) {
                    Utils.copyText(context, shareBean.getHref());
                    ToastUtils.showLong("复制成功");
                    // Only this path closes the dialog without calling an SDK. The share paths
                    // dismiss inside their own methods.
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 分享到QQ空间
     */
    public void shareQZone(ShareBean shareBean, IUiListener listener) {
        // Only status 2 is blocked here. Status 0 (QQ absent) still goes on to the Tencent SDK
        // call.
        if (getQQStatus(context) == 2) {
            Toast.makeText(context, "您安装的QQ版本较低,请更新到最新版本后再进行分享", Toast.LENGTH_SHORT).show();
        } else {
            Tencent mTencent = Tencent.createInstance(Constants.QQ_APP_ID, context);
            Bundle params = new Bundle();
            //分享类型
            params.putInt("req_type", 1);
            params.putString("title", shareBean.getName());//必填
            params.putString("summary", shareBean.getSname());
            params.putString("targetUrl", shareBean.getHref());//必填
            params.putString("appName", "垂钓助手");
            ArrayList<String> urlArrayList = new ArrayList<>();
            urlArrayList.add(shareBean.getImage());
            // The Qzone request takes imageUrl as a string list with one entry, while shareQQ puts
            // a single string.
            params.putStringArrayList("imageUrl", urlArrayList);
            mTencent.shareToQzone(context, params, listener);
            dialog.dismiss();
        }
    }

    /**
     * 判断qq版本
     *
     * @return 0 = 未安装，1 = 版本支持分享， 2 = 版本过低
     */
    public int getQQStatus(Context context) {
        PackageInfo packInfo;
        String versions = "";
        try {
            // getPackageInfo throws when the package is not installed, and the catch maps that to
            // status 0.
            packInfo = context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (Throwable e) {
            return 0;
        }
        if (packInfo == null) {
            return 0;
        } else {
            versions = packInfo.versionName;
            // The dot is escaped because split takes a regular expression. An unescaped "." would
            // match every character.
            String[] verStr = versions.split("\\.");
            int[] ver = new int[verStr.length];
            for (int i = 0; i < verStr.length; i++) {
                try {
                    ver[i] = Integer.parseInt(verStr[i]);
                } catch (Throwable e) {
                    // A segment that is not a number, such as "beta", counts as 0, so it never
                    // raises the version.
                    ver[i] = 0;
                }
            }
            // Examples: "8.9.2" gives ver[0]=8 ≥ 5, so status 1. "4.6" gives 4 ≥ 4 and 6 ≥ 6, so
            // status 1. "4.5" and "3.9" both fail, so status 2.
            if ((verStr.length > 0 && ver[0] >= 5) || (verStr.length > 1 && ver[0] >= 4 && ver[1] >= 6)) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * 分享到QQ 好友
     */
    public void shareQQ(ShareBean shareBean, IUiListener listener) {
        Bundle bundle = new Bundle();
        //分享好友
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareBean.getName());//必填
        bundle.putString("summary", shareBean.getSname());//选填
        bundle.putString("targetUrl", shareBean.getHref());//必填
        bundle.putString("imageUrl", shareBean.getImage());//选填
        bundle.putString("appName", "垂钓助手");//选填
        // The bundle is built before the version check, so a blocked share still reads every field
        // of shareBean.
        if (getQQStatus(context) == 2) {
            Toast.makeText(context, "您安装的QQ版本较低,请更新到最新版本后再进行分享", Toast.LENGTH_SHORT).show();
        } else {
            Tencent mTencent = Tencent.createInstance(Constants.QQ_APP_ID, context);
            mTencent.shareToQQ(context, bundle, listener);
            dialog.dismiss();
        }
    }


    /**
     * @param shareBean 内容
     * @param flex      0 = 朋友，1=朋友圈
     */
    public void wechatShare(ShareBean shareBean, int flex) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID);
        // When WeChat is not installed this shows a toast and returns false, so the whole block is
        // skipped and the dialog stays open.
        boolean result = isSupportWeiXin(wxapi);
        if (result) {
            wxapi.registerApp(Constants.WX_APP_ID);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareBean.getHref();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareBean.getName();
            msg.description = shareBean.getSname();
            //设置缩略图
            Bitmap thumbB = thumBitmap;
            if (thumbB == null) {
                // Used when the Glide load failed or an earlier send already recycled the loaded
                // bitmap.
                thumbB = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logoicon);
            }
            msg.setThumbImage(thumbB);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction string is echoed back in WeChat's response. Here it is set to the
            // item's short name, not to a unique id.
            req.transaction = shareBean.getSname();
            req.message = msg;
            // Any flex value other than 0 falls to the timeline scene.
            req.scene = flex == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxapi.sendReq(req);
            dialog.dismiss();
            // The loaded thumbnail is recycled only after sendReq and dismiss, so the first send
            // still gets the real image.
            if (thumBitmap != null) {
                thumBitmap.recycle();
                thumBitmap = null;
            }
        }
    }


    /**
     * 判断用户是否安装了微信客户端 */

    public boolean isSupportWeiXin(IWXAPI wxapi) {
        if (wxapi.isWXAppInstalled() == false) {
            ToastUtils.showShort("您还没有安装微信");
            return false;
        }
        return true;
    }

    @Override
    public void onComplete(Object o) {
        // Reports the share to the server after QQ signals completion. Both the response and any
        // error are ignored.
        HttpUtils.user_score_share(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });

    }

    /**
     * QQ errors, cancellations and warnings are all ignored, so no score request is sent for them.
     */
    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int i) {

    }

    //    自定义布局
    @Override
    protected int getImplLayoutId() {
        // The layout must contain the ids wechat, qq, qq_space and copy, because initPopupContent
        // calls setOnClickListener on each findViewById result without a null check.
        return R.layout.share_layout;
    }
}
