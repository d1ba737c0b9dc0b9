/*
 * Holds typed references to the views of the activity_goods_cart layout, so callers reach them
 * without repeated ID lookups. A caller either goes through inflate, which inflates the layout and
 * then calls bind, or passes an already inflated root straight to bind. bind looks up each of the
 * thirteen required children by ID in a fixed order. It builds the object through the private
 * constructor only when all of them are present; the first absent view ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGoodsCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnGg;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final LinearLayout pirceLayout;

  @NonNull
  public final TextView priceCheck;

  @NonNull
  public final TextView rBtn;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView tvCheckcount;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityGoodsCartBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull TextView btnBuy, @NonNull TextView btnGg, @NonNull ImageView check,
      @NonNull ImageView lBtn, @NonNull RelativeLayout layout, @NonNull LinearLayout nodata,
      @NonNull LinearLayout pirceLayout, @NonNull TextView priceCheck, @NonNull TextView rBtn,
      @NonNull SwipeRecyclerView recycler, @NonNull TextView tvCheckcount,
      @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnBuy = btnBuy;
    this.btnGg = btnGg;
    this.check = check;
    this.lBtn = lBtn;
    this.layout = layout;
    this.nodata = nodata;
    this.pirceLayout = pirceLayout;
    this.priceCheck = priceCheck;
    this.rBtn = rBtn;
    this.recycler = recycler;
    this.tvCheckcount = tvCheckcount;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the parent still supplies layout params, and addView below
    // does the attaching. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_goods_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed; for
    // example, with tv_youhui absent, the twelve earlier lookups pass and id ends as
    // R.id.tv_youhui. When several views are missing, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_gg;
      TextView btnGg = ViewBindings.findChildViewById(rootView, id);
      if (btnGg == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.l_btn;
      ImageView lBtn = ViewBindings.findChildViewById(rootView, id);
      if (lBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.pirce_layout;
      LinearLayout pirceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pirceLayout == null) {
        break missingId;
      }

      id = R.id.price_check;
      TextView priceCheck = ViewBindings.findChildViewById(rootView, id);
      if (priceCheck == null) {
        break missingId;
      }

      id = R.id.r_btn;
      TextView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_checkcount;
      TextView tvCheckcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckcount == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires rootView to be a
      // LinearLayout, and any other type throws ClassCastException here.
      return new ActivityGoodsCartBinding((LinearLayout) rootView, barTitle, btnBuy, btnGg, check,
          lBtn, layout, nodata, pirceLayout, priceCheck, rBtn, recycler, tvCheckcount, tvYouhui);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
