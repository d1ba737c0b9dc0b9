/*
 * Binds the wuli_item layout, whose root is a RelativeLayout, to typed references for its three
 * TextViews. Callers either use an inflate overload or pass an already inflated view to bind, and
 * both paths end in bind. bind looks up each child by ID in a fixed order and throws if any one is
 * absent, so a returned binding always holds all three views.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class WuliItemBinding implements ViewBinding 
{
    public final TextView address;

    public final TextView remark;

    public final TextView time;
    private final RelativeLayout rootView;

    private WuliItemBinding(final RelativeLayout rootView, final TextView address, final TextView remark, final TextView time) {
        this.rootView = rootView;
        this.address = address;
        this.remark = remark;
        this.time = time;
    }
    
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    public static WuliItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The layout is inflated with attachToRoot false and then added by hand when b is true, so
     * viewGroup must be non-null whenever b is true.
     */
    public static WuliItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.wuli_item, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static WuliItemBinding bind(final View view) {
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the view that failed. For example, if address and remark are found but time is not, the
        // exception reports the resource name of R.id.time.
        int missingId = R.id.address;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.address);
        if (textView != null) {
            missingId = R.id.remark;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.remark);
            if (textView2 != null) {
                missingId = R.id.time;
                final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.time);
                if (textView3 != null) {
                    // The root is cast to RelativeLayout without a check, so a root of another
                    // type throws ClassCastException here rather than the missing-view exception.
                    return new WuliItemBinding((RelativeLayout)view, textView, textView2, textView3);
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(missingId));
        throw new NullPointerException(sb.toString());
    }
}
