package com.example.wanfengyu.widget;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

/**
 * Readies one video row: the player is bound to the row's video view and loads the video without
 * playing it (a later resume() starts it), and the cover shows the cover image, or, without one,
 * the video's first frame, read in the background.
 */
public class VideoTask extends AsyncTask<Void, Void, Bitmap> {

    private final TXCloudVideoView videoView;
    private final ImageView cover;
    private final String videoUrl;
    private final String coverUrl;
    private final TXVodPlayer player;

    public VideoTask(TXCloudVideoView videoView, ImageView cover, String videoUrl, String coverUrl, TXVodPlayer player) {
        this.videoView = videoView;
        this.cover = cover;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.player = player;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the main thread, so the player is bound and loading before the
        // background frame read starts.
        player.setPlayerView(videoView);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        // 不自动播放，只加载
        player.setAutoPlay(false);
        player.startPlay(videoUrl);
        if (!TextUtils.isEmpty(coverUrl)) {
            GlideUtils.loadImageView(cover.getContext(), coverUrl, cover);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // With a cover url Glide fills the cover, so no frame is read.
        if (!TextUtils.isEmpty(coverUrl)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes headers is the one for network urls; an empty map sends
            // none.
            retriever.setDataSource(videoUrl, new HashMap<>());
            // Time 0 µs asks for the frame nearest the start; the result is null when none can be
            // decoded.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release() declares IOException on newer Android versions, so any failure is
                // swallowed here to keep the frame result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap frame) {
        if (frame != null) {
            // With no frame, either because of a cover url or a failed read, the cover is left as
            // it is.
            cover.setImageBitmap(frame);
        }
    }
}
