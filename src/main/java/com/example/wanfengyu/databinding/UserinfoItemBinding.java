/*
 * Maps the userinfo_item layout onto typed fields, including a nested RecyclerView for images. The
 * two inflate overloads build the view tree and delegate to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up 18 children in a fixed order and calls the private
 * constructor only once all of them are found, so callers can use every field without null checks.
 * A layout missing any of them fails with an exception naming the first absent id.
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

/**
 * A view binding class for the layout 'userinfo_item'.
 */
public final class UserinfoItemBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it, and bind sets it by casting the passed view rather than
   * by a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView content;

  /**
   * Nested list inside the item; this binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShenpin;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final ImageView like;

  @NonNull
  public final View line;

  @NonNull
  public final TextView liulan;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDashang;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final CircleImageView userimg;

  /**
   * Private: bind is the only caller, so every argument reaching here has passed a null check.
   */
  private UserinfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView comment,
      @NonNull TextView content, @NonNull RecyclerView imgRecycler, @NonNull ImageView ivMore,
      @NonNull ImageView ivShenpin, @NonNull FrameLayout layouttop, @NonNull ImageView like,
      @NonNull View line, @NonNull TextView liulan, @NonNull LinearLayout llTag,
      @NonNull TextView time, @NonNull ImageView tvBtTag, @NonNull TextView tvComment,
      @NonNull TextView tvDashang, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull CircleImageView userimg) {
    this.rootView = rootView;
    this.comment = comment;
    this.content = content;
    this.imgRecycler = imgRecycler;
    this.ivMore = ivMore;
    this.ivShenpin = ivShenpin;
    this.layouttop = layouttop;
    this.like = like;
    this.line = line;
    this.liulan = liulan;
    this.llTag = llTag;
    this.time = time;
    this.tvBtTag = tvBtTag;
    this.tvComment = tvComment;
    this.tvDashang = tvDashang;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.userimg = userimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; with attachToParent true it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.userinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the return; the
    // code after the block reports that id.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      // A view of another class under img_recycler fails at this assignment with
      // ClassCastException.
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_shenpin;
      ImageView ivShenpin = ViewBindings.findChildViewById(rootView, id);
      if (ivShenpin == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.liulan;
      TextView liulan = ViewBindings.findChildViewById(rootView, id);
      if (liulan == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.tv_dashang;
      TextView tvDashang = ViewBindings.findChildViewById(rootView, id);
      if (tvDashang == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded; rootView is cast here, so a root that is not
      // a RelativeLayout throws ClassCastException even when every child exists.
      return new UserinfoItemBinding((RelativeLayout) rootView, comment, content, imgRecycler,
          ivMore, ivShenpin, layouttop, like, line, liulan, llTag, time, tvBtTag, tvComment,
          tvDashang, tvLike, tvName, tvTag, userimg);
    }
    // Converts the failed id to its package:type/entry name, for example one ending in
    // id/img_recycler when the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Since the checks run in order, a layout missing both content and userimg reports content
    // only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
