/*
 * Binds the v_or_pic layout, a LinearLayout with three TextViews held as btnClose, pic and video,
 * to typed fields. inflate creates the view and passes it to bind, which checks the three ids in
 * that order and builds the instance only if all of them exist.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * A view binding class for the layout 'v_or_pic'.
 */
public final class VOrPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView pic;

  @NonNull
  public final TextView video;

  private VOrPicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView pic, @NonNull TextView video) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pic = pic;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VOrPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VOrPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached; attachment, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_or_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VOrPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id holding that lookup's id, so the message names the first
    // missing one of btn_close, pic and video.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with any other root class throws
      // ClassCastException.
      return new VOrPicBinding((LinearLayout) rootView, btnClose, pic, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
