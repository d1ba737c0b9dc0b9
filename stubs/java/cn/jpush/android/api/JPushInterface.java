package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service entry point. There is no push service here: init connects
 * to nothing, stopping and resuming push change nothing, and no message ever arrives.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
