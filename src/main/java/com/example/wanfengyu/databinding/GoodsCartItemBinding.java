/*
 * Binds the goods_cart_item layout: three ImageViews (add, check, min), a RoundedImageView img and
 * four TextViews (count, name, pirce, vipPrice) under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which looks up the eight ids in a fixed order and builds the object
 * only if all are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id that was missing.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of goods_cart_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class GoodsCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView min;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pirce;

  @NonNull
  public final TextView vipPrice;

  /**
   * Private; bind is the only caller, passing views in the same order as its lookups.
   */
  private GoodsCartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView check, @NonNull TextView count, @NonNull RoundedImageView img,
      @NonNull ImageView min, @NonNull TextView name, @NonNull TextView pirce,
      @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.add = add;
    this.check = check;
    this.count = count;
    this.img = img;
    this.min = min;
    this.name = name;
    this.pirce = pirce;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller pass a parent for layout params without attaching, or attach at once; parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static GoodsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root is the item's own root view; with attach true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.goods_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id left on that lookup; if only pirce is absent, the six
    // earlier lookups succeed, vip_price is never looked up, and id stays R.id.pirce for the
    // message.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pirce;
      TextView pirce = ViewBindings.findChildViewById(rootView, id);
      if (pirce == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      return new GoodsCartItemBinding((LinearLayout) rootView, add, check, count, img, min, name,
          pirce, vipPrice);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
