/*
 * Wraps the userinfo_image_item layout, a RelativeLayout holding one ImageView named fiv, in a
 * binding object. inflate builds the view and hands it to bind, which checks that the child exists
 * and then constructs the instance.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * A view binding class for the layout 'userinfo_image_item'.
 */
public final class UserinfoImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  private UserinfoImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv) {
    this.rootView = rootView;
    this.fiv = fiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent only supplies layout params here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.userinfo_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // With a single lookup, fiv is the only id bind can ever report; the root is cast to
    // RelativeLayout without a check.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      return new UserinfoImageItemBinding((RelativeLayout) rootView, fiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
