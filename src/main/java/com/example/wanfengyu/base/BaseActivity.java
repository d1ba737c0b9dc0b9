/*
 * Base class for the app's activities, typed by each subclass's view binding class. onCreate
 * inflates that binding from the generic type, sets it as the content view, then calls the
 * subclass's initView. getResources is overridden to force a default configuration on every call.
 * Shared helpers cover routing a url key to a page, picking images or videos, a delayed finish,
 * and a permission flow. In that flow, requestPermission stores the request code, asks only for
 * missing permissions and reports through the overridable permissionSuccess or permissionFail. On
 * HomeActivity, back must be pressed twice within two seconds to leave.
 */
package com.example.wanfengyu.base;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.example.wanfengyu.activity.BoatLeaseActivity;
import com.example.wanfengyu.activity.BoatListActivity;
import com.example.wanfengyu.activity.DCYuDingListActivity;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.OderListActivity;
import com.example.wanfengyu.activity.SettingActivity;
import com.example.wanfengyu.activity.SignCalendarActivity;
import com.example.wanfengyu.activity.WangFenMapActivity;
import com.example.wanfengyu.activity.community.AddCommentActivity;
import com.example.wanfengyu.activity.community.CommunityHomeActivity;
import com.example.wanfengyu.activity.community.GuangzhuAndFenSiActivity;
import com.example.wanfengyu.activity.community.SaiShiActivity;
import com.example.wanfengyu.activity.goodsstore.CouponListActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsCartActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsTypeListActivity;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.widget.Utils;
import com.example.wanfengyu.widget.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {
    /**
     * Public so subclasses and helpers can reach the views; null until onCreate has finished
     * inflating.
     */
    public VB binding;
    /**
     * Holds the code of the latest requestPermission call, and onRequestPermissionsResult ignores
     * results carrying any other code. Only one request is tracked at a time, so a second call
     * replaces the first code.
     */
    private int REQUEST_CODE_PERMISSION = 0x99;
    /**
     * True only during the two-second window after the first back press on HomeActivity.
     */
    private Boolean isExit = false;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置statusbar为亮色模式的正确方式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // Resolves the binding class from the subclass's VB type argument and inflates it, so each
        // subclass must extend BaseActivity with a concrete binding type.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so initView can already use binding and its views.
        initView();
        Utils.disabledDisplayDpiChange(getResources());
    }

    @Override
    public Resources getResources() {
        // Each call replaces the resources' configuration with a default one, and setToDefaults
        // sets fontScale to 1. The system font size setting therefore does not enlarge text here.
        // The update runs on every getResources call, including the calls made in onCreate and
        // onResume.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void aFinish(Activity activity) {
        // A Handler created on the calling thread's looper runs finish on the given activity 1500
        // ms later, so the caller must be on a looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.disabledDisplayDpiChange(getResources());
    }

    /**
     * 按跳转类型 url 打开对应页面，p 为附加参数（my 时传 user_id）
     */
    public void onClick(String url, String p) {
        // The url.equals calls require a non-null url. For "house", "boat" and "ship", a page
        // opens only when p is empty, and any non-empty p does nothing. Keys that match no branch
        // fall through to the order list at the end. For example, onClick("goods", null) starts
        // HomeActivity with index 1.
        if (url.equals("index")) {
            HomeActivity.start(BaseActivity.this, 0);
        } else if (url.equals("link")) {
            OderListActivity.open(BaseActivity.this);
        } else if (url.equals("house")) {
            if (TextUtils.isEmpty(p))
                DCYuDingListActivity.open(BaseActivity.this);
        } else if (url.equals("boat")) {
            if (TextUtils.isEmpty(p)) {
                BoatLeaseActivity.openActivity(this);
            }
        } else if (url.equals("ship")) {
            if (TextUtils.isEmpty(p)) {
                BoatListActivity.openActivity(this);
            }
        } else if (url.equals("map")) {
            // After the login check passes, the location request is issued and the map page is
            // opened in the same call. The grant result arrives later through
            // onRequestPermissionsResult with code 0x2b.
            if (Utils.isLoginOpenLogin(this)) {
                requestPermission(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 0x2b);
                WangFenMapActivity.open(BaseActivity.this);
            }
        } else if (url.equals("live")) {
            HomeActivity.start(this, 2);
        } else if (url.equals("goods")) {
            HomeActivity.start(this, 1);
        } else if (url.equals("goods_cart")) {
            if (Utils.isLoginOpenLogin(this))
                GoodsCartActivity.open(this);
        } else if (url.equals("goods_coupon")) {
            CouponListActivity.openActivity(this, true);
        } else if (url.equals("goods_category")) {
            GoodsTypeListActivity.open(this, -1);
        } else if (url.equals("message")) {
            //消息列表
            if (Utils.isLoginOpenLogin(this))
                NewsActivity.openActivity(this, 0);
        } else if (url.equals("blog")) {
            //社区首页
            CommunityHomeActivity.open(this);
        } else if (url.equals("blog_collect")) {
            //个人关注粉丝
            GuangzhuAndFenSiActivity.open(this);
        } else if (url.equals("blog_activity")) {
            //赛事
            SaiShiActivity.open(this);
        } else if (url.equals("vip")) {
            if (Utils.isLoginOpenLogin(this))
                HomeActivity.start(BaseActivity.this, 3);
        } else if (url.equals("my")) {
            // p must be a decimal integer, or Integer.parseInt throws NumberFormatException. For
            // example, p "42" opens the profile of user 42.
            UserInfoActivity.openActivity(BaseActivity.this, Integer.parseInt(p));
        } else if (url.equals("setting")) {
            //设置
            SettingActivity.openActivity(this);
        } else if (url.equals("blog_add")) {
            //去发帖
            AddCommentActivity.open(this, "");
        } else if (url.equals("blog_collect")) {
            //订单列表
            OderListActivity.open(this);
        } else if (url.equals("sign")) {
            //签到
            SignCalendarActivity.openActivity(this);
        } else {
            //订单列表
            OderListActivity.open(this);
        }
    }

    /**
     * Called once from onCreate after the content view is set; subclasses build their screen here.
     */
    protected abstract void initView();

    /**
     * 获取token
     */
    protected String getToken() {
        // Returns whatever SPUtils holds under "Token", which is an empty string when the key is
        // absent.
        return SPUtils.getInstance().getString("Token");
    }


    /**
     * Opens a multi-select picker for up to num images, with GIFs filtered out, the camera shown
     * and preview on. The listener receives the chosen items.
     */
    public void selectPhoto(int num, OnImagePickCompleteListener listener) {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(num)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                .showCamera(true)//显示拍照
                .setPreview(true)//显示预览
                .setPreviewVideo(true)//设置预览视频的功能
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)//设置图片视频不能同时选择
                .setSinglePickWithAutoComplete(false)
                .setOriginal(true)//设置可以选择原图
                .setDefaultOriginal(false)//设置默认不选择原图
                .setSelectMode(0)
                .setMaxVideoDuration(1000 * 60 * 5)//设置可选择视频的最大时长
                .setMinVideoDuration(1000 * 3)//设置可选择视频的最小时长
                .setLastImageList(null)
                .setShieldList(null)
                .pick(this, listener);

    }

    /**
     * Uses the same picker settings as selectPhoto, but loads only videos and allows one pick.
     * Videos must last between 3 seconds and 5 minutes (1000*60*5 ms).
     */
    public void selectVideo(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofVideo())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                .showCamera(true)//显示拍照
                .setPreview(true)//显示预览
                .setPreviewVideo(true)//设置预览视频的功能
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)//设置图片视频不能同时选择
                .setSinglePickWithAutoComplete(false)
                .setOriginal(true)//设置可以选择原图
                .setDefaultOriginal(false)//设置默认不选择原图
                .setSelectMode(0)
                .setMaxVideoDuration(1000 * 60 * 5)//设置可选择视频的最大时长
                .setMinVideoDuration(1000 * 3)//设置可选择视频的最小时长
                .setLastImageList(null)
                .setShieldList(null)
                .pick(this, listener);
    }

    //只需要调用这方法传入权限即可，结果在onRequestPermissionsResult方法内处理，通过permissionSuccess/permissionFail回调
    public void requestPermission(String[] permissions, int code) {
        // The code is stored first, so the immediate success path and the later result callback
        // report the same code. When every permission is already granted, permissionSuccess runs
        // synchronously and no system dialog appears.
        REQUEST_CODE_PERMISSION = code;
        if (checkPermissions(permissions)) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            //筛选出未授权的权限，去申请
            List<String> deniedPermissionList = getDeniedPermissions(permissions);
            // Requests only the permissions still listed by getDeniedPermissions; the system
            // answers later in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, deniedPermissionList.toArray(new String[deniedPermissionList.size()]), REQUEST_CODE_PERMISSION);
        }
    }


    /**
     * 检测所有的权限是否都已授权
     */
    public boolean checkPermissions(String[] permissions) {
        // Below Android 6.0, permissions are granted at install, so everything counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted, or when the system advises showing a
        // rationale for it.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    permission) !=
                    PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any code other than the stored one go to super and are otherwise ignored. If
        // any permission was refused, permissionFail runs first and then the dialog offering the
        // settings page is shown.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (verifyPermissions(grantResults)) {
                permissionSuccess(REQUEST_CODE_PERMISSION);
            } else {
                permissionFail(REQUEST_CODE_PERMISSION);
                showTipsDialog();
            }
        }

    }

    /**
     * Empty hooks that subclasses override to react to the code they passed to requestPermission.
     */
    public void permissionFail(int requestCode) {
    }

    public void permissionSuccess(int requestCode) {
    }

    /**
     * 验证所有权限是否都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array skips the loop and returns true.
        for (int grantResult : grantResults) {
            if (grantResult !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示提示对话框
     */
    private void showTipsDialog() {
        // Cancel only closes the dialog; confirm opens this app's page in system settings through
        // startAppSettings.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                }).show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Compares the exact class name, so only HomeActivity itself gets the double-press exit,
        // and no other subclass does.
        if (keyCode == KeyEvent.KEYCODE_BACK && getClass().getName().equals(HomeActivity.class.getName())) {
            // The first back press shows the hint, consumes the event and schedules exitResetTask
            // to run in 2000 ms. A second press before then reaches super.onKeyDown and the
            // default back handling. For example, presses at 0 s and 1.5 s leave the page, while
            // presses at 0 s and 2.5 s show the hint twice.
            if (!isExit) {
                isExit = true;
                ToastUtils.showShort("再次点击退出");
                handler.postDelayed(exitResetTask, 2000);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears isExit, so a back press after the window starts the two-press sequence over.
     */
    private Runnable exitResetTask = new Runnable() {
        @Override
        public void run() {
            isExit = false;
        }
    };
}
