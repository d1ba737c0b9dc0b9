package com.ypx.imagepicker.presenter;

import android.content.Context;

/**
 * Replacement for the image picker's presenter: the app's hook for the picker's messages. The
 * system picker draws its own screens, so the only message left is "more than the maximum picked".
 */
public interface IPickerPresenter {
    void overMaxCountTip(Context context, int maxCount);
}
