package com.tencent.rtmp;

import android.os.Bundle;

/** Stand-in for the Tencent LiteAV live player listener (the stand-in never calls it). */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
