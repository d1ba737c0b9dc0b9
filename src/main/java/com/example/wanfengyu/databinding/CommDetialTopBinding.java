/*
 * Binds the comm_detial_top layout, a LinearLayout root with fourteen required children: text and
 * image views, a CircleImageView, FrameLayout and LinearLayout containers, and a RichEditor under
 * id web. Both inflate overloads inflate without attaching and pass the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every one is found. The
 * first absent id ends the lookups and is reported by name in a NullPointerException, so no
 * partial binding is ever returned.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.yyp.editor.RichEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommDetialTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGz;

  /**
   * The ImageView under comment is separate from the TextView under comments, and bind looks the
   * two up separately.
   */
  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView comments;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final CircleImageView userimg;

  /**
   * RichEditor comes from the com.yyp.editor package, and bind requires the view under id web to
   * be of that class.
   */
  @NonNull
  public final RichEditor web;

  private CommDetialTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGz,
      @NonNull ImageView comment, @NonNull TextView comments, @NonNull FrameLayout layouttop,
      @NonNull ImageView like, @NonNull LinearLayout llTag, @NonNull TextView name,
      @NonNull TextView tag, @NonNull ImageView tvBtTag, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvShare, @NonNull CircleImageView userimg,
      @NonNull RichEditor web) {
    this.rootView = rootView;
    this.btnGz = btnGz;
    this.comment = comment;
    this.comments = comments;
    this.layouttop = layouttop;
    this.like = like;
    this.llTag = llTag;
    this.name = name;
    this.tag = tag;
    this.tvBtTag = tvBtTag;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.userimg = userimg;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDetialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDetialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root that bind casts. Attaching,
    // when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_detial_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDetialTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order follows the field order. For example, if btn_gz, comment and comments are found
    // but layouttop is absent, id is R.id.layouttop when the block exits, and like through web are
    // never searched.
    missingId: {
      id = R.id.btn_gz;
      TextView btnGz = ViewBindings.findChildViewById(rootView, id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The ids layouttop, like, ll_tag, name, tv_bt_tag, tv_comment, tv_like and userimg also
      // appear in com_detial_item with the same view classes, but each binding searches only its
      // own inflated root.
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

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      id = R.id.web;
      RichEditor web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast is done last, so a root that is not a LinearLayout throws ClassCastException only
      // after all fourteen children are found.
      return new CommDetialTopBinding((LinearLayout) rootView, btnGz, comment, comments, layouttop,
          like, llTag, name, tag, tvBtTag, tvComment, tvLike, tvShare, userimg, web);
    }
    // On this path id still holds the lookup that returned null, so the message names the first
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
