package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Replacement for XPopup's drawer popup: the layout of getImplLayoutId() at full height along the
 * left edge of the screen.
 */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        // Always on the left, whatever popupPosition says.
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
    }
}
