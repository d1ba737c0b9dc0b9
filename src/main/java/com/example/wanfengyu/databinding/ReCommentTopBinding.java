/*
 * Binds the views of the re_comment_top layout to typed final fields, so callers reach them
 * without repeated findViewById calls. A caller gets an instance either from inflate, which
 * inflates the layout and hands the new root to bind, or from bind directly with a view that is
 * already inflated. bind resolves twenty child views by id in a fixed order and calls the private
 * constructor only after that, so every field of a returned instance is non-null. If any id is
 * absent, no instance is created and a NullPointerException names the first missing id.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once at construction, so one instance stays tied to one inflated
 * view tree.
 */
public final class ReCommentTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as comentLayout, because bind passes the root view
   * for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changes made through it apply
   * to the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout comentLayout;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView plIntr;

  @NonNull
  public final TextView plName;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final CircleImageView userimg;

  /**
   * Typed as TXCloudVideoView, so the layout's video_view element must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so instances come only from bind, which checks each argument for null first; the
   * parameter order must match the argument list in bind's return statement.
   */
  private ReCommentTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout comentLayout, @NonNull ImageView comment, @NonNull TextView content,
      @NonNull ImageView cover, @NonNull RecyclerView imgRecycler, @NonNull LinearLayout lay,
      @NonNull FrameLayout layouttop, @NonNull ImageView like, @NonNull LinearLayout lin,
      @NonNull View line, @NonNull LinearLayout llTag, @NonNull TextView plIntr,
      @NonNull TextView plName, @NonNull ImageView play, @NonNull FrameLayout playerLayout,
      @NonNull TextView time, @NonNull ImageView tvBtTag, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull CircleImageView userimg,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.comentLayout = comentLayout;
    this.comment = comment;
    this.content = content;
    this.cover = cover;
    this.imgRecycler = imgRecycler;
    this.lay = lay;
    this.layouttop = layouttop;
    this.like = like;
    this.lin = lin;
    this.line = line;
    this.llTag = llTag;
    this.plIntr = plIntr;
    this.plName = plName;
    this.play = play;
    this.playerLayout = playerLayout;
    this.time = time;
    this.tvBtTag = tvBtTag;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.userimg = userimg;
    this.videoView = videoView;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached, and layout attributes that depend on a parent's
   * LayoutParams take effect only once some container adds the view.
   */
  @NonNull
  public static ReCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams for the root.
   * Attachment is left to the explicit addView below, so attachToParent true with a null parent
   * fails there with a NullPointerException.
   */
  @NonNull
  public static ReCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_comment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout; otherwise the cast at the start of the block throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ReCommentTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below while id
    // still holds the failing resource id; full success returns from inside the block.
    missingId: {
      // The root doubles as comentLayout, so it needs no lookup and can never be reported missing.
      RelativeLayout coment_layout = (RelativeLayout) rootView;

      // Lookups run in this order. For example, if both cover and time are absent, id holds
      // R.id.cover when the break fires, so cover is the name reported.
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

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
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

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.pl_intr;
      TextView plIntr = ViewBindings.findChildViewById(rootView, id);
      if (plIntr == null) {
        break missingId;
      }

      id = R.id.pl_name;
      TextView plName = ViewBindings.findChildViewById(rootView, id);
      if (plName == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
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

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have passed, so the constructor receives no nulls.
      return new ReCommentTopBinding((RelativeLayout) rootView, coment_layout, comment, content,
          cover, imgRecycler, lay, layouttop, like, lin, line, llTag, plIntr, plName, play,
          playerLayout, time, tvBtTag, tvComment, tvLike, userimg, videoView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time rather than later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
