package com.example.wanfengyu.widget;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The app's side of the image picker: tells the user when more than the allowed number of files
 * was picked.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // maxCount comes from the picker's own limit.
        ToastUtils.showShort("最多只能选择" + maxCount + "个文件");
    }
}
