/*
 * Binds the gaf_item layout, whose root is a RelativeLayout, to typed fields for a circular image,
 * name and time texts, two TextView buttons and an ImageView. inflate produces the view tree and
 * forwards it to bind. bind checks the six ids in a fixed order and returns an instance only when
 * all are present. A NullPointerException naming the first absent id is thrown otherwise. Callers
 * can bind an existing view directly or inflate into a parent, optionally attaching it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GafItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGz;

  @NonNull
  public final TextView btnSx;

  @NonNull
  public final ImageView goHome;

  /**
   * Uses CircleImageView from an external library, so the view with id img must be that class for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private GafItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGz,
      @NonNull TextView btnSx, @NonNull ImageView goHome, @NonNull CircleImageView img,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnGz = btnGz;
    this.btnSx = btnSx;
    this.goHome = goHome;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GafItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from the parent
   * without adding it. The caller stays responsible for placing the returned root.
   */
  @NonNull
  public static GafItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's
    // RelativeLayout and not the parent; attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.gaf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GafItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_gz;
      TextView btnGz = ViewBindings.findChildViewById(rootView, id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.btn_sx;
      TextView btnSx = ViewBindings.findChildViewById(rootView, id);
      if (btnSx == null) {
        break missingId;
      }

      id = R.id.go_home;
      ImageView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic lookup casts to CircleImageView; a plain ImageView with this id throws
      // ClassCastException instead of reaching the missing-view report.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; every child reference passed here has
      // been checked for null above.
      return new GafItemBinding((RelativeLayout) rootView, btnGz, btnSx, goHome, img, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking btn_sx stops at the second check, and the message names
    // com.example.wanfengyu:id/btn_sx even if later ids are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
