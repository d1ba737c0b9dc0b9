package com.lxj.xpopup.enums;

/**
 * Replacement for XPopup's position option: the side a drawer popup opens from.
 */
public enum PopupPosition {
    Left
}
