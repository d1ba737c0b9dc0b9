/*
 * Android's DatePicker stands in for XPopupExt's wheel pickers, so only year, month and day can be
 * picked and setMode ignores its argument, whereas XPopupExt's TimePickerPopup also has modes with
 * hours, minutes and seconds.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Replacement for XPopupExt's time picker: a bottom popup with Android's DatePicker, limited to
 * the year range, and cancel/confirm buttons. Confirm hands the picked date to the listener.
 */
public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YMD
    }

    private int startYear = 1900;
    private int endYear = 2100;
    private TimePickerListener listener;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    /** YMD, the only mode here: the picker turns year, month and day. */
    public TimePickerPopup setMode(Mode mode) {
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = button("取消", Color.GRAY);
        View space = new View(getContext());
        TextView confirm = button("确定", 0xFF1E88E5);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        box.addView(bar);

        final DatePicker picker = new DatePicker(getContext());
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(startYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(endYear, Calendar.DECEMBER, 31);
        picker.setMinDate(min.getTimeInMillis());
        picker.setMaxDate(max.getTimeInMillis());
        Calendar now = Calendar.getInstance();
        if (now.before(min)) {
            now = min;
        } else if (now.after(max)) {
            now = max;
        }
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        if (listener != null) {
                            listener.onTimeChanged(date(picker));
                        }
                    }
                });
        box.addView(picker);

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onTimeConfirm(date(picker), v);
                }
            }
        });
        addView(box);
    }

    /** The picked day at midnight (Mode.YMD: year, month, day). */
    private Date date(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c.getTime();
    }

    private TextView button(String text, int color) {
        TextView t = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setGravity(Gravity.CENTER);
        return t;
    }
}
