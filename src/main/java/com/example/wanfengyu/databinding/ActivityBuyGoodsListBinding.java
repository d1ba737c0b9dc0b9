/*
 * Binds the activity_buy_goods_list layout, where the title bar pieces are direct views rather
 * than an included binding. bind looks up bar_title, l_btn, layout, r_btn and recycler in that
 * order, throwing on the first absent one, and only then builds the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityBuyGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  /**
   * lBtn is typed ImageView and rBtn TextView, so each exposes only its own widget's methods
   * without a cast.
   */
  @NonNull
  public final ImageView lBtn;

  /**
   * R.id.layout is a RelativeLayout in this layout but a LinearLayout in the after-sale info
   * binding, so code shared between the screens cannot assume one type for it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView rBtn;

  @NonNull
  public final RecyclerView recycler;

  private ActivityBuyGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barTitle, @NonNull ImageView lBtn, @NonNull RelativeLayout layout,
      @NonNull TextView rBtn, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.lBtn = lBtn;
    this.layout = layout;
    this.rBtn = rBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching happens by
    // addView so the result stays the new root, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_buy_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported: with both l_btn and r_btn missing, the break
    // after l_btn leaves id at R.id.l_btn.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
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

      id = R.id.r_btn;
      TextView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityBuyGoodsListBinding((LinearLayout) rootView, barTitle, lBtn, layout, rBtn,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
