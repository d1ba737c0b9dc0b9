/*
 * Wraps the home_tab_left layout, exposing only its ConstraintLayout root, so bind does no child
 * lookups and just checks for null and casts.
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

public final class HomeTabLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeTabLeftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root is returned rather than the parent. It
    // is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_tab_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabLeftBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeTabLeftBinding((ConstraintLayout) rootView);
  }
}
