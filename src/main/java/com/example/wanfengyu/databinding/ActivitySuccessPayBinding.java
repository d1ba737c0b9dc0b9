/*
 * Binds the activity_success_pay layout, whose root is a RelativeLayout, exposing an included bar
 * layout, four TextViews (btn_l, btn_r, p_num, tv_status) and an ImageView. inflate builds and
 * optionally attaches the tree, then defers to bind. bind runs six lookups in a fixed order and
 * returns an instance only when all succeed, so no field needs a null check.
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

public final class ActivitySuccessPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnL;

  @NonNull
  public final TextView btnR;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView pNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances arise only from bind after all six views were found; each argument is
   * stored as given.
   */
  private ActivitySuccessPayBinding(@NonNull RelativeLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnL, @NonNull TextView btnR, @NonNull ImageView img,
      @NonNull TextView pNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnL = btnL;
    this.btnR = btnR;
    this.img = img;
    this.pNum = pNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies
    // LayoutParams and bind receives the RelativeLayout root itself.
    View root = inflater.inflate(R.layout.activity_success_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Only the bar container is checked for presence; the field holds the ActionBarBinding built
      // from it.
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.btn_l;
      TextView btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btn_r;
      TextView btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.p_num;
      TextView pNum = ViewBindings.findChildViewById(rootView, id);
      if (pNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The last of six lookups; if, say, img and tv_status were both missing, the break at img
      // fires first and tv_status is never searched.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivitySuccessPayBinding((RelativeLayout) rootView, barBinding, btnL, btnR, img,
          pNum, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
