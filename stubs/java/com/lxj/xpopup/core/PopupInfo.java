package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * The options an XPopup.Builder hands to the popup it shows (part of the XPopup replacement).
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public int shadowBgColor;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean enableDrag = true;
    public int popupWidth;
    public PopupPosition popupPosition = PopupPosition.Left;
    public View atView;
    public boolean isLightStatusBar;
}
