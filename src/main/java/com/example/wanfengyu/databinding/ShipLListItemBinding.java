/*
 * Wraps the ship_l_list_item layout, which has no id-referenced views, so inflate and bind produce
 * a binding that only exposes the root LinearLayout.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;

/**
 * Wraps a row layout with no views referenced by id, so only the root is held.
 */
public final class ShipLListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShipLListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipLListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipLListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it is done by hand when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ship_l_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipLListItemBinding bind(@NonNull View rootView) {
    // Explicit check because no view lookup follows that would reject a null root; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShipLListItemBinding((LinearLayout) rootView);
  }
}
