/*
 * A SmartRefreshLayout header that turns its image as the user pulls, spins it without end while
 * refreshing, and resets it when the refresh ends. The layout calls onMoving during the drag,
 * onStartAnimator when the refresh starts and onFinish when it ends. spin is the only state
 * carried between those calls: it is created at the start and cancelled and cleared at the finish.
 */
package com.example.wanfengyu.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.example.wanfengyu.databinding.CouHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header (cou_header): its image turns with the pull and spins while refreshing,
 * on a background of the primary color.
 */
public class CouHeader extends SimpleComponent implements RefreshHeader {

    private final CouHeaderBinding binding;
    /**
     * Null outside a refresh.
     */
    private ObjectAnimator spin;

    public CouHeader(Context context) {
        this(context, null);
    }

    public CouHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attaching to this makes the inflated layout a child of the header.
        binding = CouHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 背景色
     */
    public void setPrimaryColor(int color) {
        binding.bg.setBackgroundColor(color);
    }

    /**
     * For screens drawn under the status bar: true moves the content below it.
     */
    public void setPaddingTop(boolean paddingTop) {
        binding.bg.setPadding(binding.bg.getPaddingLeft(), paddingTop ? BarUtils.getStatusBarHeight() : 0,
                binding.bg.getPaddingRight(), binding.bg.getPaddingBottom());
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first colour is used, and an empty array changes nothing.
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            // One full turn per full pull: percent 0.5 gives 180°. Rotation is updated only while
            // the finger is down.
            binding.ivRefreshHeader.setRotation(percent * 360);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starts from the current rotation so the spin doesn't jump, and turns once every 800 ms.
        spin = ObjectAnimator.ofFloat(binding.ivRefreshHeader, "rotation",
                binding.ivRefreshHeader.getRotation(), binding.ivRefreshHeader.getRotation() + 360);
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
        // Resets to 0 so the next pull starts upright.
        binding.ivRefreshHeader.setRotation(0);
        // 延迟关闭的毫秒数
        return 300;
    }
}
