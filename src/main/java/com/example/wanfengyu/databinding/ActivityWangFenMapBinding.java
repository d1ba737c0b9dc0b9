/*
 * Gives typed access to the activity_wang_fen_map layout, whose root is a RelativeLayout. Unlike
 * the wallet, VIP and user-info bindings, its bar is a plain RelativeLayout rather than a nested
 * binding. bind therefore does only direct lookups: eleven views, including a MapView and a
 * CommonTabLayout. inflate and bind follow the same sequence: build or receive the tree, check
 * every id in order, then construct; a missing id throws a NullPointerException naming it.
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

import com.amap.api.maps.MapView;
import com.example.wanfengyu.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityWangFenMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A RelativeLayout looked up directly; nothing inside it is bound here, so its children have no
   * fields of their own in this class.
   */
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final LinearLayout btnHuiy;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final ImageView ivHuiy;

  @NonNull
  public final ImageView ivVip;

  /**
   * The MapView from the layout; this class only holds the reference and makes no calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvHuiy;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, and bind is the only caller. bind passes the views in the same order as the fields,
   * several of which share the LinearLayout, ImageView or TextView types.
   */
  private ActivityWangFenMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bar, @NonNull LinearLayout bottomTab, @NonNull LinearLayout btnHuiy,
      @NonNull LinearLayout btnVip, @NonNull ImageView ivHuiy, @NonNull ImageView ivVip,
      @NonNull MapView map, @NonNull CommonTabLayout tab, @NonNull TextView tvHuiy,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bar = bar;
    this.bottomTab = bottomTab;
    this.btnHuiy = btnHuiy;
    this.btnVip = btnVip;
    this.ivHuiy = ivHuiy;
    this.ivVip = ivVip;
    this.map = map;
    this.tab = tab;
    this.tvHuiy = tvHuiy;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWangFenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWangFenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wang_fen_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWangFenMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom_tab;
      LinearLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.btn_huiy;
      LinearLayout btnHuiy = ViewBindings.findChildViewById(rootView, id);
      if (btnHuiy == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_huiy;
      ImageView ivHuiy = ViewBindings.findChildViewById(rootView, id);
      if (ivHuiy == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_huiy;
      TextView tvHuiy = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiy == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs last, after all eleven ids were found; any
      // other root type throws ClassCastException.
      return new ActivityWangFenMapBinding((RelativeLayout) rootView, backBtn, bar, bottomTab,
          btnHuiy, btnVip, ivHuiy, ivVip, map, tab, tvHuiy, tvVip);
    }
    // id holds whichever lookup broke out, so a missing tab produces a message ending in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
