package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Replacement for XPopup's base popup: the popup is a FrameLayout holding the layout of
 * getImplLayoutId(), shown in a full-screen android.app.Dialog over the activity. The window
 * behind the popup is painted with the shadow colour; a tap there or Back dismisses it unless the
 * builder turned that off.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Taps on the popup itself must not reach the shadow behind it.
        setClickable(true);
    }

    /** The layout shown in the popup; 0 when a subclass builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Adds the popup's content; subclasses call super first, then look their views up. */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /** Called once, after initPopupContent, before the popup first shows. */
    protected void onCreate() {
    }

    /** Where the popup sits in its window; centred unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Sizes and places the dialog's window; full screen unless a subclass says otherwise. */
    protected void setupWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        BasePopupView.this.dismiss();
                    }
                }
            };
            initPopupContent();
            onCreate();
            FrameLayout shadow = new FrameLayout(getContext());
            shadow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupInfo.dismissOnTouchOutside) {
                        dismiss();
                    }
                }
            });
            shadow.addView(this, getPopupLayoutParams());
            dialog.setContentView(shadow);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT));
            if (popupInfo.isLightStatusBar) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            setupWindow(window);
        }
        // Shows at once, without the animation XPopup plays on show and dismiss.
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
