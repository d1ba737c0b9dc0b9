package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV on-demand player, whose decoder is native code that can't run
 * here. It records the address it is asked to play (field playUrl) and keeps the play state the
 * app drives (started, paused, resumed, stopped, the seek position). No frame is shown and no
 * event is sent, so view, render and sound settings are accepted as given.
 */
public class TXVodPlayer {

    private String playUrl;
    private boolean playing;
    private boolean autoPlay = true;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setMute(boolean mute) {
    }

    public void setLoop(boolean loop) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    /** Whether startPlay starts playing at once (true) or only loads (false). */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int startPlay(String url) {
        playUrl = url;
        position = 0;
        playing = autoPlay;
        return 0;
    }

    public void seek(float seconds) {
        position = seconds;
    }

    /**
     * Only the last seek value here; the SDK's value advances as the video plays.
     */
    public float getCurrentPlaybackTime() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = playUrl != null;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        playUrl = null;
        position = 0;
        return 0;
    }
}
