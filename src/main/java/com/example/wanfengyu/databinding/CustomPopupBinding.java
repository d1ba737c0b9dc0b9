/*
 * Binds the custom_popup layout, whose root is itself a TagFlowLayout from the zhy flowlayout
 * library. There are no children to look up, so bind only checks for null and casts the root. The
 * binding's single field and getRoot both return that same view.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final TagFlowLayout rootView;

  @NonNull
  public final TagFlowLayout hotFlowlayout;

  private CustomPopupBinding(@NonNull TagFlowLayout rootView,
      @NonNull TagFlowLayout hotFlowlayout) {
    this.rootView = rootView;
    this.hotFlowlayout = hotFlowlayout;
  }

  @Override
  @NonNull
  public TagFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block; the only failure path is this explicit null
    // check, which runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; this cast throws ClassCastException if the inflated root is not
    // a TagFlowLayout.
    TagFlowLayout hotFlowlayout = (TagFlowLayout) rootView;

    return new CustomPopupBinding((TagFlowLayout) rootView, hotFlowlayout);
  }
}
