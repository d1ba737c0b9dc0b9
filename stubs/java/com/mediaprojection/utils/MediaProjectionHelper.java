package com.mediaprojection.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.mediaprojection.interfaces.MediaRecorderCallback;

/**
 * Stand-in for the screen recorder (a device feature: screen capture and a video encoder, which
 * don't exist here). startService shows the app's recording notification and asks the system for
 * capture consent, whose answer comes back to the activity's onActivityResult; no capture
 * session is ever granted, so getMediaProjectionManager() stays null and every recording fails
 * (onFail). stopService removes the notification.
 */
public class MediaProjectionHelper {

    private static final int NOTIFICATION_ID = 0x5c12;
    private static final int REQUEST_CAPTURE = 0x5c13;
    private static final MediaProjectionHelper INSTANCE = new MediaProjectionHelper();
    private MediaProjectionNotificationEngine notificationEngine;

    public static MediaProjectionHelper getInstance() {
        return INSTANCE;
    }

    public void setNotificationEngine(MediaProjectionNotificationEngine engine) {
        this.notificationEngine = engine;
    }

    /** The manager of a granted capture session; none is ever granted here. */
    public MediaProjectionManager getMediaProjectionManager() {
        return null;
    }

    public void startService(Activity activity) {
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationEngine != null && notifications != null) {
            notifications.notify(NOTIFICATION_ID, notificationEngine.getNotification());
        }
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        }
    }

    public void stopService(Context context) {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifications != null) {
            notifications.cancel(NOTIFICATION_ID);
        }
    }

    /** Would open the capture session from the consent; there is no screen capture here. */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data, boolean isAudio, boolean isMicrophone) {
    }

    public void startMediaRecorder(MediaRecorderCallback callback) {
        if (callback != null) {
            callback.onFail();
        }
    }

    public void stopMediaRecorder() {
    }
}
