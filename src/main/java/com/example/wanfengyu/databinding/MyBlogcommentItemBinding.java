/*
 * Inflates or wraps the my_blogcomment_item layout and exposes its four named child views as typed
 * final fields. The inflate overloads hand the root to bind. bind searches coment, img_recycler,
 * iv_del and tv_time in that order and either builds the object or throws naming the first missing
 * id. The root is cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Holds the views of my_blogcomment_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class MyBlogcommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coment;

  /**
   * Located only; this class configures no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only when all four lookups succeed.
   */
  private MyBlogcommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coment,
      @NonNull RecyclerView imgRecycler, @NonNull ImageView ivDel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.coment = coment;
    this.imgRecycler = imgRecycler;
    this.ivDel = ivDel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBlogcommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBlogcommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams, not attachment. addView attaches the root only when asked
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.my_blogcomment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBlogcommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view's id, so later ids are never
    // searched.
    missingId: {
      id = R.id.coment;
      TextView coment = ViewBindings.findChildViewById(rootView, id);
      if (coment == null) {
        break missingId;
      }

      // Example: coment found but img_recycler missing yields a message ending in id/img_recycler.
      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MyBlogcommentItemBinding((LinearLayout) rootView, coment, imgRecycler, ivDel,
          tvTime);
    }
    // Resolves the failing id to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
