/*
 * Binds the activity_welcome layout, a FrameLayout holding a GifImageView with id ad_img and a
 * TextView with id tv_skip. inflate builds the tree and calls bind, which finds both children and
 * constructs the instance. If a child is absent, bind throws a NullPointerException naming the
 * first absent id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView adImg;

  @NonNull
  public final TextView tvSkip;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull GifImageView adImg,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ad_img;
      GifImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a FrameLayout for this cast to succeed.
      return new ActivityWelcomeBinding((FrameLayout) rootView, adImg, tvSkip);
    }
    // id is R.id.ad_img or R.id.tv_skip, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
