/*
 * Inflates or wraps the goodsitem layout and exposes its six named child views as typed final
 * fields. Each inflate overload ends in bind. bind searches ids in field order and constructs the
 * object only when all six are present. If one is absent, it throws with the resource name of the
 * first missing id. The root is cast to LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of goodsitem; every field is non-null because bind throws rather than return a
 * partial binding.
 */
public final class GoodsitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pirce;

  /**
   * Bound to R.id.s_count; underscores in ids become camelCase here, as vip_price becomes
   * vipPrice.
   */
  @NonNull
  public final TextView sCount;

  @NonNull
  public final TextView vipPrice;

  /**
   * Private; bind is the only caller.
   */
  private GoodsitemBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView pirce,
      @NonNull TextView sCount, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.hint = hint;
    this.img = img;
    this.name = name;
    this.pirce = pirce;
    this.sCount = sCount;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams but never attaches it at this step. addView does that next,
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.goodsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: break exits to the throw and skips the rest.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: if hint, img and name are found but pirce is missing, the message names pirce,
      // and s_count and vip_price are not searched.
      id = R.id.pirce;
      TextView pirce = ViewBindings.findChildViewById(rootView, id);
      if (pirce == null) {
        break missingId;
      }

      id = R.id.s_count;
      TextView sCount = ViewBindings.findChildViewById(rootView, id);
      if (sCount == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GoodsitemBinding((LinearLayout) rootView, hint, img, name, pirce, sCount,
          vipPrice);
    }
    // Produces a package:id/entry name for the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
