/*
 * Inflates or wraps the map_marker_layoutp layout and collects typed references to its eighteen
 * named child views under a RelativeLayout root, among them a RoundedImageView, a CircleImageView
 * and a TXCloudVideoView. Both inflate overloads create the root and pass it to bind. bind looks
 * up each id in the order the fields are declared and either returns a complete binding or throws,
 * naming the first id missing. Each field is final and set only in the private constructor, so a
 * binding made by bind holds every view.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapMarkerLayoutpBinding implements ViewBinding {
  /**
   * Private root returned through getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDh;

  @NonNull
  public final FrameLayout cardview;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutDh;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout userLayout;

  @NonNull
  public final CircleImageView userimg;

  @NonNull
  public final TXCloudVideoView videoView;

  private MapMarkerLayoutpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDh, @NonNull FrameLayout cardview, @NonNull TextView content,
      @NonNull RoundedImageView img, @NonNull ImageView ivAere, @NonNull ImageView ivLike,
      @NonNull LinearLayout layoutDh, @NonNull TextView like, @NonNull LinearLayout llTag,
      @NonNull ImageView play, @NonNull RelativeLayout title, @NonNull ImageView tvBtTag,
      @NonNull TextView tvJl, @NonNull TextView tvName, @NonNull FrameLayout userLayout,
      @NonNull CircleImageView userimg, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDh = btnDh;
    this.cardview = cardview;
    this.content = content;
    this.img = img;
    this.ivAere = ivAere;
    this.ivLike = ivLike;
    this.layoutDh = layoutDh;
    this.like = like;
    this.llTag = llTag;
    this.play = play;
    this.title = title;
    this.tvBtTag = tvBtTag;
    this.tvJl = tvJl;
    this.tvName = tvName;
    this.userLayout = userLayout;
    this.userimg = userimg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLayoutpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent layout params to be
    // built from until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns this layout's root; the attach is done below by
    // hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_marker_layoutp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any of the eighteen lookups breaks here to the throw, with id left at the
    // failed lookup. A view found with a different type fails instead as a ClassCastException at
    // its assignment.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dh;
      TextView btnDh = ViewBindings.findChildViewById(rootView, id);
      if (btnDh == null) {
        break missingId;
      }

      id = R.id.cardview;
      FrameLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_dh;
      LinearLayout layoutDh = ViewBindings.findChildViewById(rootView, id);
      if (layoutDh == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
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

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_layout;
      FrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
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

      // Reached only when all eighteen children were found; the root cast needs a RelativeLayout
      // at the top of the layout.
      return new MapMarkerLayoutpBinding((RelativeLayout) rootView, btnClose, btnDh, cardview,
          content, img, ivAere, ivLike, layoutDh, like, llTag, play, title, tvBtTag, tvJl, tvName,
          userLayout, userimg, videoView);
    }
    // Worked case: if video_view, the last lookup, is absent after the other seventeen succeed, id
    // equals R.id.video_view and the message ends with that entry's full resource name. This local
    // String has the same name as the block label, which Java allows because labels and variables
    // have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
