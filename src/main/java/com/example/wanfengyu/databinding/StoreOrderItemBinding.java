/*
 * Gives typed access to the store_order_item row: one image view, del, and seven text views,
 * stauts, time, tv_goods_name, tv_order_num, tv_price_num, tv_store_name and tv_yulin. inflate
 * builds the layout, bind resolves all eight and constructs the binding only when every one is
 * found, and callers then read those fields and getRoot.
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

/**
 * Holds the views of store_order_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class StoreOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image view here; the other seven id-referenced fields are TextViews.
   */
  @NonNull
  public final ImageView del;

  /**
   * Typed as TextView and looked up by the id stauts exactly as spelled in the layout.
   */
  @NonNull
  public final TextView stauts;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvYulin;

  private StoreOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull TextView stauts, @NonNull TextView time, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPriceNum, @NonNull TextView tvStoreName,
      @NonNull TextView tvYulin) {
    this.rootView = rootView;
    this.del = del;
    this.stauts = stauts;
    this.time = time;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNum = tvOrderNum;
    this.tvPriceNum = tvPriceNum;
    this.tvStoreName = tvStoreName;
    this.tvYulin = tvYulin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attachment; attachment is the explicit step below,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.store_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order from del to tv_yulin; the first miss breaks out, so with time and
    // tv_yulin both absent the message names time.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.stauts;
      TextView stauts = ViewBindings.findChildViewById(rootView, id);
      if (stauts == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_yulin;
      TextView tvYulin = ViewBindings.findChildViewById(rootView, id);
      if (tvYulin == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new StoreOrderItemBinding((LinearLayout) rootView, del, stauts, time, tvGoodsName,
          tvOrderNum, tvPriceNum, tvStoreName, tvYulin);
    }
    // The failed id becomes a readable resource name ending in its id, such as id/stauts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
