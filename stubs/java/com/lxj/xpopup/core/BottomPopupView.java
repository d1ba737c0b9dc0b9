package com.lxj.xpopup.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Replacement for XPopup's bottom sheet popup: the layout of getImplLayoutId() across the bottom
 * of the screen. Unless the builder turned dragging off, a downward fling dismisses it.
 */
public class BottomPopupView extends BasePopupView {

    private final GestureDetector flingDetector;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a quick downward fling (over 1000 px/s, mostly vertical) dismisses it here;
                // XPopup's bottom popup lets the sheet be dragged down under the finger.
                if (popupInfo.enableDrag && velocityY > 1000 && velocityY > Math.abs(velocityX)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        flingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
