package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV live stream player, whose decoder is native code that can't
 * run here. It records the stream address it is asked to play (field playUrl, cleared by
 * stopPlay). No frame is shown and no event is sent, so view, decoder, render and buffer settings
 * are accepted as given.
 */
public class TXLivePlayer {

    private String playUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setSurfaceSize(int width, int height) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    /**
     * Always 0 here; the SDK returns a negative code for a bad address or play type.
     */
    public int startPlay(String url, int playType) {
        playUrl = url;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        return 0;
    }
}
