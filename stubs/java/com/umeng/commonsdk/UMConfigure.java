package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the UMeng analytics SDK set-up. Analytics would report to an outside server, so
 * init does nothing and nothing is collected or sent.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
