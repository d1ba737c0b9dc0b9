/*
 * Binds the yuling_input layout, rooted in a RelativeLayout, to typed references for its five
 * children: three TextViews, an ImageView and an EditText. The inflate overloads and direct
 * callers of bind all end in bind. bind resolves the children one after another and either returns
 * a complete binding or throws naming the first child it could not find.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class YulingInputBinding implements ViewBinding 
{
    public final TextView btnDikou;

    /**
     * Typed as ImageView, unlike the other children here, so bind casts its lookup result to
     * ImageView.
     */
    public final ImageView close;

    /**
     * The only editable child; the other four views are read-only TextViews or the ImageView.
     */
    public final EditText etyuling;

    public final TextView tvYuling;

    public final TextView yuling;
    private final RelativeLayout rootView;

    private YulingInputBinding(final RelativeLayout rootView, final TextView btnDikou, final ImageView close, final EditText etyuling, final TextView tvYuling, final TextView yuling) {
        this.rootView = rootView;
        this.btnDikou = btnDikou;
        this.close = close;
        this.etyuling = etyuling;
        this.tvYuling = tvYuling;
        this.yuling = yuling;
    }
    
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    public static YulingInputBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflation always passes attachToRoot false, and the view is attached by addView only when b
     * is true. A null viewGroup with b set would fail at addView.
     */
    public static YulingInputBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.yuling_input, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static YulingInputBinding bind(final View view) {
        // The lookup order is btn_dikou, close, etyuling, tv_yuling, yuling, and missingId is set
        // just before each step. For example, if the first three are found but tv_yuling is
        // absent, the message carries the resource name of R.id.tv_yuling and yuling is never
        // searched.
        int missingId = R.id.btn_dikou;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.btn_dikou);
        if (textView != null) {
            missingId = R.id.close;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.close);
            if (imageView != null) {
                missingId = R.id.etyuling;
                final EditText editText = (EditText)ViewBindings.findChildViewById(view, R.id.etyuling);
                if (editText != null) {
                    missingId = R.id.tv_yuling;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_yuling);
                    if (textView2 != null) {
                        missingId = R.id.yuling;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.yuling);
                        if (textView3 != null) {
                            // Reached only when all five lookups succeeded. The unchecked cast
                            // requires the root to be a RelativeLayout.
                            return new YulingInputBinding((RelativeLayout)view, textView, imageView, editText, textView2, textView3);
                        }
                    }
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(missingId));
        throw new NullPointerException(sb.toString());
    }
}
