package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/**
 * Replacement for XPopupExt's time picker listener: the date being turned, and the date
 * confirmed (with the confirm button).
 */
public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
