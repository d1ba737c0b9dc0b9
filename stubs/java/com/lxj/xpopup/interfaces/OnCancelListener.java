package com.lxj.xpopup.interfaces;

/** Replacement for XPopup's cancel listener: the cancel button of a confirm popup was tapped. */
public interface OnCancelListener {
    void onCancel();
}
