/*
 * Receives JPush SDK callbacks. Most of them only log. Opening a notification starts HomeActivity
 * with the notification's title, content and extras string in a Bundle.
 */
package com.example.wanfengyu.jiguan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.wanfengyu.activity.HomeActivity;

public class JGMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JIGUANG";

    public JGMessageReceiver() {
    }

    @Override
    public void onConnected(Context context, boolean connected){
        super.onConnected(context, connected);
        Log.e(TAG, "onConnected");
    }

    @Override
    public void onRegister(Context context, String registrationId){
        super.onRegister(context, registrationId);
        Log.e(TAG, "onRegister"+ registrationId);

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message){
        super.onNotifyMessageArrived(context, message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message){
        super.onNotifyMessageOpened(context, message);
        Log.e(TAG, message.notificationExtras + "onNotifyMessageOpened");
        String notificationExtras = message.notificationExtras;

        // Any Throwable while building or starting the Intent is swallowed, so a failed launch
        // does not crash the receiver.
        try {
            Intent s = new Intent(context, HomeActivity.class);
            //设置Extra的内容给Activity，用于页面跳转
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE",message.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT",message.notificationContent);
            // The raw extras string goes under "data" for HomeActivity to read.
            bundle.putString("data",notificationExtras);
            s.putExtras(bundle);
            // NEW_TASK is required when starting an Activity from a non-Activity context;
            // CLEAR_TOP brings an existing HomeActivity forward and clears the activities above
            // it.
            s.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(s);
        }catch (Throwable e){
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage message){
        super.onMessage(context, message);
        Log.e(TAG, "onMessage");
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the notification button's action extra and stops when it is absent; nothing
        // further is done with a present value.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
    }

}
