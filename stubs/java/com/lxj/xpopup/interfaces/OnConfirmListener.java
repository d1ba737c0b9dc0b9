package com.lxj.xpopup.interfaces;

/** Replacement for XPopup's confirm listener: the confirm button of a confirm popup was tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
