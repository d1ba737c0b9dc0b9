package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Replacement for XPopup's part-shadow popup: the layout of getImplLayoutId() drops down right
 * below the builder's atView; only the screen below that view is shaded.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void setupWindow(Window window) {
        // Without an atView the window starts at the screen's top and covers it all, whereas
        // XPopup's part-shadow popup throws.
        int top = 0;
        if (popupInfo.atView != null) {
            int[] xy = new int[2];
            popupInfo.atView.getLocationOnScreen(xy);
            top = xy[1] + popupInfo.atView.getHeight();
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.y = top;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = Math.max(screenHeight - top, 0);
        lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(lp);
    }
}
