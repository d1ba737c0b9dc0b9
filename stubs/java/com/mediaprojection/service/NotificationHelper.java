package com.mediaprojection.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the screen recorder's notification helper: createSystem() starts a notification
 * on the recorder's own channel, for the app to fill in.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "screen_record";
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public NotificationCompat.Builder createSystem() {
        Context context = Utils.getApp();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Screen recording",
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.presence_video_online);
    }
}
