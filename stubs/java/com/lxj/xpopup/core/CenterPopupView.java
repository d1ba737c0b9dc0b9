package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Replacement for XPopup's centre popup: the layout of getImplLayoutId() in the middle of the
 * screen (BasePopupView's default placement).
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
