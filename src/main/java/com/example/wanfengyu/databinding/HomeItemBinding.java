/*
 * Turns the home_item layout into a typed holder: a RelativeLayout root with two ImageViews,
 * cameraLogo and img, and three TextViews, livecount, name and tvName. inflate hands the new view
 * tree to bind, which resolves the five children in the order camera_logo, img, livecount, name,
 * tv_name. The first id not found ends the search and is reported by name in a
 * NullPointerException. The private constructor is called only when all five are present.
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

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraLogo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView livecount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvName;

  private HomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraLogo,
      @NonNull ImageView img, @NonNull TextView livecount, @NonNull TextView name,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cameraLogo = cameraLogo;
    this.img = img;
    this.livecount = livecount;
    this.name = name;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and the root is
    // attached afterwards only if asked.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    // On break, the variable id holds the id that failed. For example, a layout lacking only
    // tv_name passes four checks, sets id to R.id.tv_name, breaks, and the message names tv_name.
    missingId: {
      id = R.id.camera_logo;
      ImageView cameraLogo = ViewBindings.findChildViewById(rootView, id);
      if (cameraLogo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.livecount;
      TextView livecount = ViewBindings.findChildViewById(rootView, id);
      if (livecount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeItemBinding((RelativeLayout) rootView, cameraLogo, img, livecount, name,
          tvName);
    }
    // getResourceName turns the numeric id back into its full resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
