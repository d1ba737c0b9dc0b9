/*
 * Gives typed access to the twelve child views of the comment_item layout, a RelativeLayout that
 * includes a CircleImageView from the hdodenhof circleimageview library. Both inflate overloads
 * lead into bind. bind checks each id in a fixed order and stops at the first one it cannot find.
 * Only when all twelve are present does it cast the root and call the private constructor, so a
 * returned binding never holds a null field.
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

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView itemmore;

  @NonNull
  public final FrameLayout layouttop;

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
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  /**
   * Typed as the hdodenhof CircleImageView, so the layout must declare a view of that class under
   * userimg for the lookup's implicit cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView userimg;

  private CommentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RecyclerView imgRecycler, @NonNull ImageView itemmore,
      @NonNull FrameLayout layouttop, @NonNull ImageView like, @NonNull LinearLayout llTag,
      @NonNull TextView plName, @NonNull TextView time, @NonNull ImageView tvBtTag,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull CircleImageView userimg) {
    this.rootView = rootView;
    this.content = content;
    this.imgRecycler = imgRecycler;
    this.itemmore = itemmore;
    this.layouttop = layouttop;
    this.like = like;
    this.llTag = llTag;
    this.plName = plName;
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
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout parameters without adding
    // the view. The manual addView afterwards makes a non-null parent a precondition whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id records the last id tried. For example, if content through time are all found but
    // tv_bt_tag is absent, the break leaves id at R.id.tv_bt_tag and the exception names it. Views
    // after the first missing one are never looked up, so only one absence is reported per call.
    missingId: {
      id = R.id.content;
      // findChildViewById takes its return type from the assignment target. A view with this id
      // but a different class therefore throws a ClassCastException here rather than reaching the
      // null check.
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

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new CommentItemBinding((RelativeLayout) rootView, content, imgRecycler, itemmore,
          layouttop, like, llTag, plName, time, tvBtTag, tvComment, tvLike, userimg);
    }
    // The resource name, not the integer, goes into the NullPointerException message, which makes
    // layout mismatches readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
