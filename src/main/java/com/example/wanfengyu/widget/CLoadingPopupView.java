package com.example.wanfengyu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.wanfengyu.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Loading popup in the middle of the screen: the given layout (a spinner and the text view
 * tv_title) with a title under the spinner.
 */
public class CLoadingPopupView extends CenterPopupView {

    private final int layoutId;
    private CharSequence title;

    public CLoadingPopupView(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // tv_title exists only once the content is laid out, so a title set earlier is shown here.
        showTitle();
    }

    /**
     * Shows the text under the spinner; may be called before or after the popup shows.
     */
    public CLoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        // Before the content exists this finds nothing, and setTitle only stores the text for
        // initPopupContent.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            // A null or empty title hides the text view instead of leaving a blank line.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}
