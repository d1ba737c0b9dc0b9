package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's standard player view (its decoder is native code that can't run
 * here): a FrameLayout showing the layout of getLayoutId(), which records the address and title
 * handed to setUpLazy (fields mUrl, mTitle; release() clears them). Nothing ever plays.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    protected String mUrl;
    protected String mTitle;
    private TextView titleView;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        int titleId = getResources().getIdentifier("title", "id", getContext().getPackageName());
        if (titleId != 0) {
            titleView = findViewById(titleId);
        }
        if (titleView == null) {
            titleView = new TextView(getContext());
        }
    }

    /** The player's layout; a subclass gives its own. */
    public int getLayoutId() {
        // 0 here, so init() inflates nothing; GSYVideoPlayer's own returns its standard player
        // layout.
        return 0;
    }

    /** The layout's view with the id "title" (a detached one if there is none). */
    public TextView getTitleTextView() {
        return titleView;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWidget) {
    }

    /** Takes the video for later playing; here it is only recorded. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitle = title;
        titleView.setText(title);
        return true;
    }

    public void release() {
        mUrl = null;
        mTitle = null;
    }
}
