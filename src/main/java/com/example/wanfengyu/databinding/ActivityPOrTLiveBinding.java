/*
 * Wraps the live layout, whose root is a FrameLayout holding a TXCloudVideoView along with image
 * and text views, in an object with one final field per required child. It follows the same path
 * as the order-detail binding: inflate loads and optionally attaches the layout, then bind
 * resolves all eleven child ids in order and builds the instance only if each one is found. If a
 * lookup fails, bind throws a NullPointerException naming the first missing id.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityPOrTLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView btnDingwei;

  @NonNull
  public final ImageView btnLt;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLt;

  @NonNull
  public final TextView tvName;

  /**
   * Only the view is located here; this class attaches no player or stream to it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so only bind builds instances. Several parameters share the types ImageView and
   * TextView, so their order must match the call in bind exactly.
   */
  private ActivityPOrTLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView btn, @NonNull ImageView btnDingwei, @NonNull ImageView btnLt,
      @NonNull ImageView btnShare, @NonNull LinearLayout layoutTime, @NonNull TextView name,
      @NonNull TextView tvCount, @NonNull TextView tvLt, @NonNull TextView tvName,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btn = btn;
    this.btnDingwei = btnDingwei;
    this.btnLt = btnLt;
    this.btnShare = btnShare;
    this.layoutTime = layoutTime;
    this.name = name;
    this.tvCount = tvCount;
    this.tvLt = tvLt;
    this.tvName = tvName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPOrTLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPOrTLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the inflater never attaches; a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_p_or_t_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPOrTLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The id used here is btn_, while the field that holds this view is named btn.
      id = R.id.btn_;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_dingwei;
      ImageView btnDingwei = ViewBindings.findChildViewById(rootView, id);
      if (btnDingwei == null) {
        break missingId;
      }

      id = R.id.btn_lt;
      ImageView btnLt = ViewBindings.findChildViewById(rootView, id);
      if (btnLt == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lt;
      TextView tvLt = ViewBindings.findChildViewById(rootView, id);
      if (tvLt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view found under video_view must be a TXCloudVideoView, or this assignment throws a
      // ClassCastException.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The rootView cast to FrameLayout happens only after all eleven lookups succeed, so a root
      // of another type fails here.
      return new ActivityPOrTLiveBinding((FrameLayout) rootView, backBtn, btn, btnDingwei, btnLt,
          btnShare, layoutTime, name, tvCount, tvLt, tvName, videoView);
    }
    // The id is turned into a name such as com.example.wanfengyu:id/back_btn for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
