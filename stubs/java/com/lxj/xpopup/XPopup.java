/*
 * XPopup's PopupPosition also has Right, Top and Bottom, but here it has only Left, and
 * DrawerPopupView always places the drawer at Gravity.START, whatever popupPosition() stores.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Replacement for the XPopup entry point: a Builder collects the options and hands them to the
 * popup it shows (see core.BasePopupView: a popup in an android.app.Dialog).
 */
public class XPopup {

    private static int shadowBgColor = 0x7F000000;

    /** The colour behind every popup with a shadow, unless its builder sets another. */
    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
            info.shadowBgColor = shadowBgColor;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder shadowBgColor(int color) {
            info.shadowBgColor = color;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            info.enableDrag = enableDrag;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            info.isLightStatusBar = light;
            return this;
        }

        /** Gives the popup these options; show() on the returned popup opens it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener) {
            return asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, null, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new ConfirmPopup(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel));
        }
    }

    /** A title, a message and cancel/confirm buttons; each button closes the popup first. */
    private static class ConfirmPopup extends CenterPopupView {
        private final CharSequence title, content, cancelText, confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                     CharSequence confirmText, OnConfirmListener confirmListener,
                     OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected FrameLayout.LayoutParams getPopupLayoutParams() {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            int pad = dp(16);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, dp(8));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(10));
            box.setBackground(bg);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(title, 18, Color.BLACK);
                titleView.setGravity(Gravity.CENTER);
                box.addView(titleView);
            }
            TextView contentView = text(content, 15, Color.DKGRAY);
            contentView.setPadding(0, pad / 2, 0, pad);
            box.addView(contentView);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            TextView cancel = text(cancelText, 16, Color.GRAY);
            cancel.setPadding(pad, pad / 2, pad, pad / 2);
            cancel.setVisibility(hideCancel ? GONE : VISIBLE);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
            TextView confirm = text(confirmText, 16, 0xFF1E88E5);
            confirm.setPadding(pad, pad / 2, pad, pad / 2);
            confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(buttons);
            addView(box);
        }

        private TextView text(CharSequence s, int sp, int color) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            t.setTextColor(color);
            return t;
        }

        private int dp(int dp) {
            return (int) (dp * getResources().getDisplayMetrics().density);
        }
    }
}
