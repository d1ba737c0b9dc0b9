/*
 * Gives typed access to the child views of the comment_dt_item layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and then builds the holder through the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so the holder keeps the views found at bind time.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CommentDtItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemImgRecycler;

  /**
   * Not looked up by id: bind assigns it the root view, so layout and getRoot refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  private CommentDtItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemImgRecycler, @NonNull RelativeLayout layout,
      @NonNull ImageView like, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemImgRecycler = itemImgRecycler;
    this.layout = layout;
    this.like = like;
    this.text = text;
    this.time = time;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by hand afterwards, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_dt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDtItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is rewritten before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id. For example, if text is absent, id equals R.id.text and the
    // exception names that resource; later views are not checked.
    missingId: {
      id = R.id.item_img_recycler;
      RecyclerView itemImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRecycler == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a tree lacking item_img_recycler reports the
      // missing view first. Otherwise a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CommentDtItemBinding((RelativeLayout) rootView, itemImgRecycler, layout, like,
          text, time, tvComment, tvLike, tvTime);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view instead of showing its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
