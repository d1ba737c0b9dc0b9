/*
 * Unlike the library's CalendarView, which is a FrameLayout paging between month views, this stub
 * is a single View that draws the shown month itself. Every marked day gets the same fixed fill
 * colour, whatever its Calendar holds. Weeks always start on Sunday. onCalendarSelect is called
 * only from a tap, always with isClick true.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the calendar library's view: a month grid (a row of weekday names, then the
 * days in weeks starting on Sunday) of the current month. Marked days (setSchemeDate) get a
 * filled circle, today is ringed, and a tapped day is selected and reported to the listener.
 * A sideways fling turns the month; the year listener hears when that crosses into another year.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The library's own XML attributes for the calendar are not read; attrs go only to View.
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    turnMonth(vx < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        for (Calendar c : schemeDates.values()) {
            schemes.put(c.toString(), c);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday ... 6 for Saturday: the column of the month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private void turnMonth(int step) {
        int oldYear = shownYear;
        shownMonth += step;
        if (shownMonth > 12) {
            shownMonth = 1;
            shownYear++;
        } else if (shownMonth < 1) {
            shownMonth = 12;
            shownYear--;
        }
        invalidate();
        if (shownYear != oldYear && yearListener != null) {
            yearListener.onYearChange(shownYear);
        }
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return getHeight() / 7f;
    }

    private void tap(float x, float y) {
        int row = (int) (y / cellHeight()) - 1;
        int col = (int) (x / cellWidth());
        if (row < 0 || col < 0 || col > 6) {
            return;
        }
        int day = row * 7 + col - firstColumn() + 1;
        Calendar c = new Calendar();
        c.setYear(shownYear);
        c.setMonth(shownMonth);
        c.setDay(day);
        if (day < 1 || day > daysInMonth()) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        selected = c;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(c, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(width * 6 / 7, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = cellWidth();
        float h = cellHeight();
        float radius = Math.min(w, h) * 0.4f;
        float baseline = (text.descent() + text.ascent()) / 2;
        text.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], w * i + w / 2, h / 2 - baseline, text);
        }
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = w * (index % 7) + w / 2;
            float cy = h * (index / 7 + 1) + h / 2;
            Calendar c = new Calendar();
            c.setYear(shownYear);
            c.setMonth(shownMonth);
            c.setDay(day);
            String key = c.toString();
            boolean marked = schemes.containsKey(key);
            boolean isSelected = selected != null && key.equals(selected.toString());
            boolean today = shownYear == curYear && shownMonth == curMonth && day == curDay;
            if (marked || isSelected) {
                mark.setStyle(Paint.Style.FILL);
                mark.setColor(marked ? 0xFFFF8A00 : 0xFFBBDEFB);
                canvas.drawCircle(cx, cy, radius, mark);
            }
            if (today) {
                mark.setStyle(Paint.Style.STROKE);
                mark.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
                mark.setColor(0xFF1E88E5);
                canvas.drawCircle(cx, cy, radius, mark);
            }
            text.setColor(marked ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy - baseline, text);
        }
    }
}
