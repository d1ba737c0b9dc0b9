/*
 * Gives typed access to the four LinearLayout children of the share_layout layout, whose root is
 * also a LinearLayout. inflate turns the layout into views and passes the root to bind. bind looks
 * up copy, qq, qq_space and wechat in that order and constructs the holder only when every one
 * exists; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qqSpace;

  @NonNull
  public final LinearLayout wechat;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copy,
      @NonNull LinearLayout qq, @NonNull LinearLayout qqSpace, @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.copy = copy;
    this.qq = qq;
    this.qqSpace = qqSpace;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If copy is absent, it is the id reported even when others are missing too, since the block
      // exits at the first failure.
      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_space;
      LinearLayout qqSpace = ViewBindings.findChildViewById(rootView, id);
      if (qqSpace == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShareLayoutBinding((LinearLayout) rootView, copy, qq, qqSpace, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
