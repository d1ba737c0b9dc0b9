/*
 * Inflates or wraps the my_collection_item layout and exposes its seven named child views as typed
 * final fields. Each inflate overload ends in bind. bind looks the ids up in field order, builds
 * the object only if all are present, and otherwise throws with the first missing id's name. The
 * root is cast to LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of my_collection_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class MyCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment casts the lookup result to RoundedImageView, so another view type at R.id.iv
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed as plain View, so any view type carrying R.id.line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHyPirce;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPirce;

  /**
   * Private; bind is the only caller, after all seven views are found.
   */
  private MyCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ImageView ivDel, @NonNull View line, @NonNull TextView tvHyPirce,
      @NonNull TextView tvPirce, @NonNull TextView tvTitle, @NonNull TextView tvVipPirce) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
    this.line = line;
    this.tvHyPirce = tvHyPirce;
    this.tvPirce = tvPirce;
    this.tvTitle = tvTitle;
    this.tvVipPirce = tvVipPirce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams. Attaching is left to addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null result breaks to the throw, leaving id on the view that was missing.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Example: if iv, iv_del and line exist but tv_hy_pirce does not, the message names
      // tv_hy_pirce, and the three later ids are not searched.
      id = R.id.tv_hy_pirce;
      TextView tvHyPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvHyPirce == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_pirce;
      TextView tvVipPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPirce == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MyCollectionItemBinding((LinearLayout) rootView, iv, ivDel, line, tvHyPirce,
          tvPirce, tvTitle, tvVipPirce);
    }
    // Turns the failing id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
