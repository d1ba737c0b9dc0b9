package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's display settings (scaling and render surface). Nothing is
 * rendered here, so the settings are accepted as given.
 */
public class GSYVideoType {

    public static void setShowType(int type) {
    }

    public static void setRenderType(int type) {
    }
}
