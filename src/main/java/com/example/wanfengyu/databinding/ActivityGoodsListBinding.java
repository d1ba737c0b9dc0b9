/*
 * Wraps an inflated goods-list layout in an object that holds typed, final references to its
 * views, so callers reach them without repeated lookups. Callers either inflate the layout through
 * inflate, which delegates to bind, or pass an already inflated tree to bind directly. bind
 * resolves every view before it constructs the object, so a binding holds all of its views or is
 * never created at all.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout btnCount;

  @NonNull
  public final LinearLayout btnNew;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivN;

  @NonNull
  public final ImageView ivP;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final NoDataLayoutBinding nodata;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final ImageView searchType;

  /**
   * Private so that only bind creates instances, once every lookup has succeeded; it stores the
   * arguments as given and checks nothing itself.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull LinearLayout btnCount, @NonNull LinearLayout btnNew, @NonNull LinearLayout btnPrice,
      @NonNull ImageView ivC, @NonNull ImageView ivN, @NonNull ImageView ivP,
      @NonNull ImageView lBtn, @NonNull RelativeLayout layout, @NonNull LinearLayout layoutC,
      @NonNull NoDataLayoutBinding nodata, @NonNull ImageView rBtn,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview,
      @NonNull ImageView searchType) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnCount = btnCount;
    this.btnNew = btnNew;
    this.btnPrice = btnPrice;
    this.ivC = ivC;
    this.ivN = ivN;
    this.ivP = ivP;
    this.lBtn = lBtn;
    this.layout = layout;
    this.layoutC = layoutC;
    this.nodata = nodata;
    this.rBtn = rBtn;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's own layout attributes are not resolved
    // against any container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // inflating with attach true would return the parent instead of the new root that bind needs.
    // A given parent still supplies layout params for the root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in order of id name, so if both btn_new and recycler are missing, only btn_new is
    // reported.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_count;
      LinearLayout btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_new;
      LinearLayout btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_price;
      LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_n;
      ImageView ivN = ViewBindings.findChildViewById(rootView, id);
      if (ivN == null) {
        break missingId;
      }

      id = R.id.iv_p;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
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

      id = R.id.layout_c;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.nodata;
      // Looked up as a plain View because it is the root of an included layout;
      // NoDataLayoutBinding.bind then resolves that layout's own views.
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_nodata = NoDataLayoutBinding.bind(nodata);

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.search_type;
      ImageView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityGoodsListBinding((LinearLayout) rootView, barTitle, btnCount, btnNew,
          btnPrice, ivC, ivN, ivP, lBtn, layout, layoutC, binding_nodata, rBtn, recycler,
          refreshview, searchType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing recycler yields a message ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
