/*
 * Binds the com_detial_item layout, a RelativeLayout root with fourteen public view handles, among
 * them an image RecyclerView, a CircleImageView and several text and image views. Both inflate
 * overloads inflate without attaching and call bind. bind resolves thirteen children by id in
 * field order and returns the binding only when all are found. The layout handle is not looked up:
 * it is the root itself, so layout and getRoot() return the same object. Any absent child stops
 * the lookups and raises a NullPointerException naming that id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ComDetialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemImgRecycler;

  @NonNull
  public final ImageView itemmore;

  /**
   * Refers to the same RelativeLayout as rootView, not to a child.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * bind requires the view under tv_bt_tag to be an ImageView.
   */
  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout's userimg view must be that
   * class for bind to succeed.
   */
  @NonNull
  public final CircleImageView userimg;

  private ComDetialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemImgRecycler, @NonNull ImageView itemmore,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1,
      @NonNull FrameLayout layouttop, @NonNull ImageView like, @NonNull LinearLayout llTag,
      @NonNull TextView name, @NonNull TextView text, @NonNull TextView time,
      @NonNull ImageView tvBtTag, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull CircleImageView userimg) {
    this.rootView = rootView;
    this.itemImgRecycler = itemImgRecycler;
    this.itemmore = itemmore;
    this.layout = layout;
    this.layout1 = layout1;
    this.layouttop = layouttop;
    this.like = like;
    this.llTag = llTag;
    this.name = name;
    this.text = text;
    this.time = time;
    this.tvBtTag = tvBtTag;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.userimg = userimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the RelativeLayout root. When attachToParent is true, the
    // next step adds it, and a null parent then throws.
    View root = inflater.inflate(R.layout.com_detial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComDetialItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order and stop at the first null. For example, with item_img_recycler
    // and itemmore found but layout1 absent, id is R.id.layout1 when the block exits, and the
    // later views are never searched.
    missingId: {
      id = R.id.item_img_recycler;
      RecyclerView itemImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRecycler == null) {
        break missingId;
      }

      id = R.id.itemmore;
      ImageView itemmore = ViewBindings.findChildViewById(rootView, id);
      if (itemmore == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as layout. A root that is not a
      // RelativeLayout throws ClassCastException here, before layout1 is searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layouttop;
      FrameLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // rootView and layout are the same object passed twice, once as the root and once as a
      // public handle.
      return new ComDetialItemBinding((RelativeLayout) rootView, itemImgRecycler, itemmore, layout,
          layout1, layouttop, like, llTag, name, text, time, tvBtTag, tvComment, tvLike, userimg);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
