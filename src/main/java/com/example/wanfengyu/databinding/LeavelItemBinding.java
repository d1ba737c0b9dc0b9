/*
 * Wraps the leavel_item layout, whose root element is itself a TextView, so bind has no children
 * to look up and exposes that one view twice, as the root and as text.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;

public final class LeavelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private LeavelItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeavelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeavelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leavel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeavelItemBinding bind(@NonNull View rootView) {
    // Checked by hand because the annotation is not enforced at run time; a null root fails here
    // with a short message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the same object; a root that is not a TextView raises
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new LeavelItemBinding((TextView) rootView, text);
  }
}
