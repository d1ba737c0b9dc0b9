package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV live player's buffering settings: there is no stream buffer
 * here, so the settings are accepted as given.
 */
public class TXLivePlayConfig {

    public void setAutoAdjustCacheTime(boolean auto) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }
}
