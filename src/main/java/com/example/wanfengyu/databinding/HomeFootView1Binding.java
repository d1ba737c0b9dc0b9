/*
 * Wraps the home_foot_view1 layout, whose FrameLayout root is the only view exposed, so bind does
 * no child lookups and fails only on a null view or a root of another type.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;

public final class HomeFootView1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeFootView1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFootView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFootView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_foot_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFootView1Binding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, because casting null
    // would succeed and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeFootView1Binding((FrameLayout) rootView);
  }
}
