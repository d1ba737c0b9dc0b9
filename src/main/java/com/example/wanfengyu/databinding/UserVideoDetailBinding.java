/*
 * Wraps the user_video_detail layout, whose root is a RelativeLayout, in an object exposing a
 * cover image, like and play images, a player container, four text views and a video view. inflate
 * builds the tree from that layout and passes it to bind. bind checks the children in a fixed
 * order, takes the root itself as the layout field, and either returns the complete binding or
 * throws, naming the first id not found. Instances hold only final view references.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class UserVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * This is the same view as rootView, because bind assigns the root to both, so getRoot() and
   * layout are interchangeable.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the video SDK's TXCloudVideoView, so the layout must declare that class under
   * video_view.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private UserVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull RelativeLayout layout, @NonNull ImageView like, @NonNull ImageView play,
      @NonNull FrameLayout playerLayout, @NonNull TextView text, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvTime, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.cover = cover;
    this.layout = layout;
    this.like = like;
    this.play = play;
    this.playerLayout = playerLayout;
    this.text = text;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the layout params fit it, but never lets the inflater attach.
    // attachToParent true requires a non-null parent and adds the root as the parent's last child.
    View root = inflater.inflate(R.layout.user_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // This cast comes after the cover lookup, so a missing cover is reported before a root type
      // mismatch. A root that is not a RelativeLayout throws ClassCastException here rather than
      // the missing-view exception.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.video_view;
      // This is the last lookup, so reaching it means the eight earlier views were all found. Its
      // inferred type turns a differently typed view under video_view into a ClassCastException.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new UserVideoDetailBinding((RelativeLayout) rootView, cover, layout, like, play,
          playerLayout, text, tvComment, tvLike, tvTime, videoView);
    }
    // id still holds the last value assigned before the break. For example, it holds the
    // player_layout id when cover, like and play were found but player_layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
