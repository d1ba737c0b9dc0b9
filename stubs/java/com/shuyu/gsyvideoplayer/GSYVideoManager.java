package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for GSYVideoPlayer's manager of the playing video (its decoder is native code that
 * can't run here). No stand-in player ever plays, so there is nothing to pause.
 */
public class GSYVideoManager {

    /**
     * Empty here, so nothing is paused; GSYVideoPlayer's pauses the video now playing.
     */
    public static void onPause() {
    }
}
