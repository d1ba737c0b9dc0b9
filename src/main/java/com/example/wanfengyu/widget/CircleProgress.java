/*
 * Draws a round gauge: a grey 270° track, a coloured arc over the share |value| / max of that
 * track (capped at the full track), and a line of text in the centre. The setters only store a
 * value and invalidate. onDraw works out the square, stroke inset, arc length and text size again
 * from the current size and padding on each draw.
 */
package com.example.wanfengyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge (the home page's water level): a grey 270° track, an arc over the share
 * |value| / max of it, and the unit text (e.g. "+3") in the middle.
 */
public class CircleProgress extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock. 135° is the lower left, and a 270° sweep ends at
     * the lower right (45°), leaving the bottom quarter open.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100;
    private float value;
    private String unit = "";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, used by both arcs; onDraw insets the oval by half of it.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(Color.parseColor("#1E88E5"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * 中间文字颜色
     */
    public void setUnitColors(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * 进度弧颜色
     */
    public void setArcColors(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /**
     * A max of zero or less makes onDraw skip the value arc.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /**
     * 中间显示的文字
     */
    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the round caps and the stroke inside the square.
        float half = trackPaint.getStrokeWidth() / 2;
        // The side is the smaller content dimension, and left and top centre the square. For a
        // 300×200 view with no padding: size 200, left 50, top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Value -30 with max 120 gives share 0.25 and a 67.5° arc. Value 150 with max 100 is
        // capped at 1, the full 270°.
        float share = maxValue > 0 ? Math.min(1f, Math.abs(value) / maxValue) : 0;
        if (share > 0) {
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * share, false, arcPaint);
        }
        // One quarter of the side, so 50 px for a 200 px square.
        textPaint.setTextSize(size / 4);
        // ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically on the oval's centre.
        float baseline = oval.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(unit, oval.centerX(), baseline, textPaint);
    }
}
