/*
 * Binds the vip_card layout, a FrameLayout root with two RoundedImageView children and five
 * TextView children, to public final fields. Both inflate paths end in bind, which resolves the
 * seven ids in declaration order and builds the object only if all of them are present. If one is
 * absent, bind throws with the resource name of the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class VipCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; the views at checkicon
   * and iv_bg must be that class or a subclass, since bind casts each lookup result when assigning
   * it.
   */
  @NonNull
  public final RoundedImageView checkicon;

  @NonNull
  public final TextView intr;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvS4;

  /**
   * The constructor is private, so bind is the only route to an instance, and every field holds a
   * non-null view found under rootView.
   */
  private VipCardBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView checkicon,
      @NonNull TextView intr, @NonNull RoundedImageView ivBg, @NonNull TextView tvName,
      @NonNull TextView tvP, @NonNull TextView tvPirce, @NonNull TextView tvS4) {
    this.rootView = rootView;
    this.checkicon = checkicon;
    this.intr = intr;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvPirce = tvPirce;
    this.tvS4 = tvS4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only if attachToParent is true, so
    // the return value is always the card root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.checkicon;
      RoundedImageView checkicon = ViewBindings.findChildViewById(rootView, id);
      if (checkicon == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_s4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new VipCardBinding((FrameLayout) rootView, checkicon, intr, ivBg, tvName, tvP, tvPirce,
          tvS4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
