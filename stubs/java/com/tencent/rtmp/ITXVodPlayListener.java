package com.tencent.rtmp;

import android.os.Bundle;

/** Stand-in for the Tencent LiteAV on-demand player listener (the stand-in never calls it). */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
