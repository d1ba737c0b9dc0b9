package com.example.wanfengyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.wanfengyu.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of detail pages' banners (video_layout_standard_detail): a standard player
 * with a cover image, shown until the video plays.
 */
public class DetailVideoPlayer extends StandardGSYVideoPlayer {

    public DetailVideoPlayer(Context context) {
        super(context);
    }

    public DetailVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold an ImageView with the id layout, since getView returns that view as
        // the cover.
        return R.layout.video_layout_standard_detail;
    }

    /**
     * 封面图
     */
    public ImageView getView() {
        return findViewById(R.id.layout);
    }

    /**
     * Loads the cover image from the given url.
     */
    public void setBg(String url) {
        GlideUtils.loadImageView(getContext(), url, getView());
    }
}
