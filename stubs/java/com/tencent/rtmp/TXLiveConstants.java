package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV SDK constants the app uses: player event codes and the render
 * mode. The stand-in players never raise events (no frame is ever decoded here).
 */
public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
}
