/*
 * Wraps the activity_goods_type layout, whose binding holds only the root ConstraintLayout: both
 * inflate overloads create the tree and pass it to bind, which checks for null and casts without
 * looking up any child views.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;

public final class ActivityGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGoodsTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; a requested attach is then done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsTypeBinding bind(@NonNull View rootView) {
    // This is the only failure check here, since no child ids are resolved; a root of another type
    // fails at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGoodsTypeBinding((ConstraintLayout) rootView);
  }
}
