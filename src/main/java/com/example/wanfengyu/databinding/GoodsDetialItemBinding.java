/*
 * Inflates or wraps the goods_detial_item layout and exposes its seven named child views as typed
 * final fields. The inflate overloads hand the new root to bind. bind finds each view by id in
 * field order and builds the object only if all seven are present. Otherwise it throws with the
 * resource name of the first missing id. The root is cast to LinearLayout.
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
 * Holds the views of goods_detial_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class GoodsDetialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDianp;

  @NonNull
  public final TextView btnShouh;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private GoodsDetialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDianp,
      @NonNull TextView btnShouh, @NonNull RoundedImageView img, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView type) {
    this.rootView = rootView;
    this.btnDianp = btnDianp;
    this.btnShouh = btnShouh;
    this.img = img;
    this.name = name;
    this.num = num;
    this.price = price;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here. Attaching happens through addView and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_detial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one exit: break jumps to the throw with id
    // still set.
    missingId: {
      id = R.id.btn_dianp;
      TextView btnDianp = ViewBindings.findChildViewById(rootView, id);
      if (btnDianp == null) {
        break missingId;
      }

      // Example: if btn_dianp is found but btn_shouh is not, the message names btn_shouh, and img
      // through type are never searched.
      id = R.id.btn_shouh;
      TextView btnShouh = ViewBindings.findChildViewById(rootView, id);
      if (btnShouh == null) {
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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new GoodsDetialItemBinding((LinearLayout) rootView, btnDianp, btnShouh, img, name, num,
          price, type);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
