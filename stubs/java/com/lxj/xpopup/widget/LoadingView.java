package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Replacement for XPopup's loading spinner, used in layouts: an indeterminate progress spinner.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
