/*
 * Gives typed access to the point_item row: inflate builds the layout and bind resolves the iv_del
 * and iv_edit images and the tv_name text, throwing on the first one it cannot find. Callers then
 * read those fields and getRoot.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Holds the views of point_item; every field is non-null because bind throws rather than return a
 * partial binding.
 */
public final class PointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvName;

  private PointItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the root, so the add below happens only when
    // requested and bind receives the row's own root.
    View root = inflater.inflate(R.layout.point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is iv_del, iv_edit, tv_name; on a miss the break skips the constructor and the
    // throw reports whichever id was being tried.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PointItemBinding((LinearLayout) rootView, ivDel, ivEdit, tvName);
    }
    // Resource name lookup on the failed id gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
