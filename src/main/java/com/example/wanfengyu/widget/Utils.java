package com.example.wanfengyu.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.base.Constants;

/**
 * App-wide helpers: login state, map navigation, clipboard, app version and display density.
 */
public class Utils {

    /**
     * 是否已登录：本地存有 token 即为已登录
     */
    public static boolean isLogin() {
        // SPUtils returns "" for a missing key, so a missing token counts as logged out just like
        // an empty one.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.TOKEN));
    }

    /**
     * Returns true when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean isLoginOpenLogin(Activity activity) {
        if (isLogin()) {
            return true;
        }
        // On false the caller should drop its action; the login screen is already opening.
        LoginActivity.open(activity);
        return false;
    }

    /**
     * 高德地图导航到指定坐标；未安装高德地图时提示安装
     */
    public static void goGaodeMap(Context context, double lat, double lng, String name) {
        // The name is encoded because it may contain spaces, & or Chinese text. The coordinates
        // are written as Java double strings.
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limiting the intent to this package means no other map app answers, so the install tip
        // shows whenever it isn't installed.
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("请先安装高德地图");
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The app's versionName, e.g. "1.2.0"; empty if the package can't be read.
     */
    public static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Undoes the system's font size and display size settings for these resources: font scale 1
     * and, from Android 7, the device's own density.
     */
    public static void disabledDisplayDpiChange(Resources res) {
        Configuration configuration = res.getConfiguration();
        configuration.fontScale = 1.0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // DENSITY_DEVICE_STABLE exists only from Android 7 (API 24), so older versions reset
            // just the font scale.
            configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }
        // This changes only this Resources object; other Resources keep the system settings.
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }
}
