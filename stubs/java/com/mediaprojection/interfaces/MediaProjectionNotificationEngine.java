package com.mediaprojection.interfaces;

import android.app.Notification;

/**
 * Stand-in for the screen recorder's notification source: the app builds the notification shown
 * while the recording service runs.
 */
public interface MediaProjectionNotificationEngine {
    Notification getNotification();
}
