/*
 * Inflates or wraps the more_comment_item layout and exposes its ten named child views as typed
 * final fields. Unlike the LinearLayout-rooted item bindings in this package, its root is a
 * RelativeLayout. The inflate overloads pass the root to bind. bind finds each id in field order
 * and throws, naming the first id it cannot find, before any instance exists.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of more_comment_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class MoreCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Located only; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView itemmore;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView plName;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final CircleImageView userimg;

  /**
   * Private; bind reaches it only after all ten views are found.
   */
  private MoreCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RecyclerView imgRecycler, @NonNull ImageView itemmore, @NonNull ImageView like,
      @NonNull LinearLayout llTag, @NonNull TextView plName, @NonNull TextView time,
      @NonNull ImageView tvBtTag, @NonNull TextView tvLike, @NonNull CircleImageView userimg) {
    this.rootView = rootView;
    this.content = content;
    this.imgRecycler = imgRecycler;
    this.itemmore = itemmore;
    this.like = like;
    this.llTag = llTag;
    this.plName = plName;
    this.time = time;
    this.tvBtTag = tvBtTag;
    this.tvLike = tvLike;
    this.userimg = userimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only. addView attaches when requested, and it throws
    // NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.more_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw with id still set, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.itemmore;
      ImageView itemmore = ViewBindings.findChildViewById(rootView, id);
      if (itemmore == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // Example: if content, img_recycler, itemmore and like exist but ll_tag does not, the
      // message ends in id/ll_tag, and the five later ids go unchecked.
      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.pl_name;
      TextView plName = ViewBindings.findChildViewById(rootView, id);
      if (plName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a RelativeLayout.
      return new MoreCommentItemBinding((RelativeLayout) rootView, content, imgRecycler, itemmore,
          like, llTag, plName, time, tvBtTag, tvLike, userimg);
    }
    // getResourceName converts the id into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
