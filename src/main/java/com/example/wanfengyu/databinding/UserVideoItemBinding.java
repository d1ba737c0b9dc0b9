/*
 * Turns the user_video_item layout into typed references to its child views. Callers use one of
 * the two inflate methods, or call bind on a view they already inflated, and both routes end in
 * bind. bind looks up every required id in a fixed order and passes the results to the private
 * constructor. An instance therefore holds only non-null views. A layout lacking any of them fails
 * at bind time with an exception naming the first absent id, rather than failing later when the
 * view is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout 'user_video_item'.
 */
public final class UserVideoItemBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the item, returned by getRoot; bind stores the same object in layout
   * as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShenpin;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it is always the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layout;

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
  public final TextView tvDashang;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final CircleImageView userimg;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * passed a null check.
   */
  private UserVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView comment,
      @NonNull TextView content, @NonNull ImageView ivMore, @NonNull ImageView ivShenpin,
      @NonNull RelativeLayout layout, @NonNull FrameLayout layouttop, @NonNull ImageView like,
      @NonNull View line, @NonNull TextView liulan, @NonNull LinearLayout llTag,
      @NonNull ImageView play, @NonNull FrameLayout playerLayout, @NonNull TextView time,
      @NonNull ImageView tvBtTag, @NonNull TextView tvComment, @NonNull TextView tvDashang,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull CircleImageView userimg, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.comment = comment;
    this.content = content;
    this.ivMore = ivMore;
    this.ivShenpin = ivShenpin;
    this.layout = layout;
    this.layouttop = layouttop;
    this.like = like;
    this.line = line;
    this.liulan = liulan;
    this.llTag = llTag;
    this.play = play;
    this.playerLayout = playerLayout;
    this.time = time;
    this.tvBtTag = tvBtTag;
    this.tvComment = tvComment;
    this.tvDashang = tvDashang;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.userimg = userimg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UserVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below.
    View root = inflater.inflate(R.layout.user_video_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a user_video_item layout; it is cast to RelativeLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  public static UserVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the code after this block, with id still holding the id
    // whose lookup came back null; lookups run in this order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.comment;
      // The generic return is cast to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException.
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The root is reused here instead of being searched for among its children.
      RelativeLayout layout = (RelativeLayout) rootView;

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

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 20 child lookups succeeded.
      return new UserVideoItemBinding((RelativeLayout) rootView, comment, content, ivMore,
          ivShenpin, layout, layouttop, like, line, liulan, llTag, play, playerLayout, time,
          tvBtTag, tvComment, tvDashang, tvLike, tvName, tvTag, userimg, videoView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tv_name
    // yields a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of the lookup order, a layout missing both like and time reports like only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
