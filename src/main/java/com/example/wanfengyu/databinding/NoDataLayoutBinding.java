/*
 * Gives typed access to the no_data_layout views: inflate builds the layout and bind resolves the
 * nested no_data container and the tv text, throwing if either is absent.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Holds the views of no_data_layout, the empty-list view with a message; every field is non-null
 * once bind returns.
 */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: a LinearLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView tv;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noData,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.noData = noData;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run no_data then tv, so if both are missing the exception names no_data.
    missingId: {
      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast throws ClassCastException for any other
      // type.
      return new NoDataLayoutBinding((LinearLayout) rootView, noData, tv);
    }
    // The resource name of the failed id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
