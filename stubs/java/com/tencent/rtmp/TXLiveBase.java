package com.tencent.rtmp;

import android.content.Context;

/**
 * Stand-in for the Tencent LiteAV SDK entry point (its player is native code that can't run
 * here). The licence is accepted as given; nothing checks it.
 */
public class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
