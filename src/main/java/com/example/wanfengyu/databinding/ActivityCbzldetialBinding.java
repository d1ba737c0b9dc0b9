/*
 * Gives typed access to the 35 views of the activity_cbzldetial layout through final public fields
 * set once in a private constructor. Callers obtain an instance in one of two ways: calling
 * inflate, which builds the unattached tree, optionally adds it to a parent and then calls bind,
 * or calling bind directly on an existing root. bind resolves each view by id in a fixed order and
 * builds the instance only when all of them are found. If any is absent it throws with that id's
 * resource name, so a layout edit that drops or renames an id fails at bind time rather than at
 * first use.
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
import com.youth.banner.Banner;

/**
 * Every field holds a view that bind found in the same inflated tree, so a field stays valid as
 * long as that tree is used.
 */
public final class ActivityCbzldetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds the binding built from the bar view, not the view itself; its members come from
   * ActionBarBinding.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnDp;

  /**
   * The btn-prefixed fields are not all TextViews: btnHuiyan, btnPrice and btnTodayOder are
   * LinearLayouts, so code that sets text on them must go through their children.
   */
  @NonNull
  public final LinearLayout btnHuiyan;

  @NonNull
  public final TextView btnLianxi;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final TextView btnRz;

  @NonNull
  public final TextView btnSvip;

  @NonNull
  public final LinearLayout btnTodayOder;

  @NonNull
  public final TextView btnYuding;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHt;

  @NonNull
  public final ImageView ivSfz;

  @NonNull
  public final RelativeLayout layoutSfz;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCcxz;

  @NonNull
  public final TextView tvHt;

  @NonNull
  public final TextView tvHyPirce;

  @NonNull
  public final TextView tvIntr;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenNum;

  @NonNull
  public final TextView tvSfz;

  @NonNull
  public final TextView tvSmtitle;

  @NonNull
  public final TextView tvStartAdd;

  @NonNull
  public final TextView tvSvipHint;

  @NonNull
  public final TextView tvVipPirce;

  @NonNull
  public final TextView tvYajin;

  /**
   * The parameters follow the same order as the fields. Most are TextView, so callers must pass
   * them by position in exactly this order.
   */
  private ActivityCbzldetialBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ActionBarBinding bar, @NonNull TextView btnDp, @NonNull LinearLayout btnHuiyan,
      @NonNull TextView btnLianxi, @NonNull LinearLayout btnPrice, @NonNull TextView btnRz,
      @NonNull TextView btnSvip, @NonNull LinearLayout btnTodayOder, @NonNull TextView btnYuding,
      @NonNull TextView content, @NonNull ImageView ivAere, @NonNull ImageView ivGo,
      @NonNull ImageView ivHt, @NonNull ImageView ivSfz, @NonNull RelativeLayout layoutSfz,
      @NonNull ImageView star, @NonNull TextView tvAddress, @NonNull TextView tvCcxz,
      @NonNull TextView tvHt, @NonNull TextView tvHyPirce, @NonNull TextView tvIntr,
      @NonNull TextView tvJl, @NonNull TextView tvLen, @NonNull TextView tvMl,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRenNum,
      @NonNull TextView tvSfz, @NonNull TextView tvSmtitle, @NonNull TextView tvStartAdd,
      @NonNull TextView tvSvipHint, @NonNull TextView tvVipPirce, @NonNull TextView tvYajin) {
    this.rootView = rootView;
    this.banner = banner;
    this.bar = bar;
    this.btnDp = btnDp;
    this.btnHuiyan = btnHuiyan;
    this.btnLianxi = btnLianxi;
    this.btnPrice = btnPrice;
    this.btnRz = btnRz;
    this.btnSvip = btnSvip;
    this.btnTodayOder = btnTodayOder;
    this.btnYuding = btnYuding;
    this.content = content;
    this.ivAere = ivAere;
    this.ivGo = ivGo;
    this.ivHt = ivHt;
    this.ivSfz = ivSfz;
    this.layoutSfz = layoutSfz;
    this.star = star;
    this.tvAddress = tvAddress;
    this.tvCcxz = tvCcxz;
    this.tvHt = tvHt;
    this.tvHyPirce = tvHyPirce;
    this.tvIntr = tvIntr;
    this.tvJl = tvJl;
    this.tvLen = tvLen;
    this.tvMl = tvMl;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRenNum = tvRenNum;
    this.tvSfz = tvSfz;
    this.tvSmtitle = tvSmtitle;
    this.tvStartAdd = tvStartAdd;
    this.tvSvipHint = tvSvipHint;
    this.tvVipPirce = tvVipPirce;
    this.tvYajin = tvYajin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbzldetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbzldetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns this layout's root, not the parent. A
    // non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_cbzldetial, parent, false);
    if (attachToParent) {
      // Reached with a null parent only when attachToParent is true, which throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbzldetialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing id ends the block. If btn_dp and
      // tv_name are both absent, only btn_dp is reported.
      id = R.id.banner;
      // findChildViewById is generic, so the declared type of the variable decides the cast. If
      // the view with this id is not a Banner, a ClassCastException is thrown here instead of the
      // missing-view exception.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // A bar view that is present but lacks the views ActionBarBinding needs fails inside that
      // bind call, before any later id is checked.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_dp;
      TextView btnDp = ViewBindings.findChildViewById(rootView, id);
      if (btnDp == null) {
        break missingId;
      }

      id = R.id.btn_huiyan;
      LinearLayout btnHuiyan = ViewBindings.findChildViewById(rootView, id);
      if (btnHuiyan == null) {
        break missingId;
      }

      id = R.id.btn_lianxi;
      TextView btnLianxi = ViewBindings.findChildViewById(rootView, id);
      if (btnLianxi == null) {
        break missingId;
      }

      id = R.id.btn_price;
      LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_rz;
      TextView btnRz = ViewBindings.findChildViewById(rootView, id);
      if (btnRz == null) {
        break missingId;
      }

      id = R.id.btn_svip;
      TextView btnSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnSvip == null) {
        break missingId;
      }

      id = R.id.btn_today_oder;
      LinearLayout btnTodayOder = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayOder == null) {
        break missingId;
      }

      id = R.id.btn_yuding;
      TextView btnYuding = ViewBindings.findChildViewById(rootView, id);
      if (btnYuding == null) {
        break missingId;
      }

      // This is the app's R.id.content from com.example.wanfengyu.R, not android.R.id.content, so
      // it names a TextView inside this layout.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_ht;
      ImageView ivHt = ViewBindings.findChildViewById(rootView, id);
      if (ivHt == null) {
        break missingId;
      }

      id = R.id.iv_sfz;
      ImageView ivSfz = ViewBindings.findChildViewById(rootView, id);
      if (ivSfz == null) {
        break missingId;
      }

      id = R.id.layout_sfz;
      // layoutSfz is typed RelativeLayout. Changing that view's class in the layout requires
      // changing this declaration, the field and the constructor parameter together.
      RelativeLayout layoutSfz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSfz == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ccxz;
      TextView tvCcxz = ViewBindings.findChildViewById(rootView, id);
      if (tvCcxz == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      TextView tvHt = ViewBindings.findChildViewById(rootView, id);
      if (tvHt == null) {
        break missingId;
      }

      id = R.id.tv_hy_pirce;
      TextView tvHyPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvHyPirce == null) {
        break missingId;
      }

      id = R.id.tv_intr;
      TextView tvIntr = ViewBindings.findChildViewById(rootView, id);
      if (tvIntr == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_len;
      TextView tvLen = ViewBindings.findChildViewById(rootView, id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ren_num;
      TextView tvRenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRenNum == null) {
        break missingId;
      }

      id = R.id.tv_sfz;
      TextView tvSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvSfz == null) {
        break missingId;
      }

      id = R.id.tv_smtitle;
      TextView tvSmtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmtitle == null) {
        break missingId;
      }

      id = R.id.tv_start_add;
      TextView tvStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAdd == null) {
        break missingId;
      }

      id = R.id.tv_svip_hint;
      TextView tvSvipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_pirce;
      TextView tvVipPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPirce == null) {
        break missingId;
      }

      id = R.id.tv_yajin;
      TextView tvYajin = ViewBindings.findChildViewById(rootView, id);
      if (tvYajin == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Swapping two TextViews would
      // compile and bind the wrong views to the fields. The cast to LinearLayout throws
      // ClassCastException if the layout root is of another class.
      return new ActivityCbzldetialBinding((LinearLayout) rootView, banner, binding_bar, btnDp,
          btnHuiyan, btnLianxi, btnPrice, btnRz, btnSvip, btnTodayOder, btnYuding, content, ivAere,
          ivGo, ivHt, ivSfz, layoutSfz, star, tvAddress, tvCcxz, tvHt, tvHyPirce, tvIntr, tvJl,
          tvLen, tvMl, tvName, tvPrice, tvRenNum, tvSfz, tvSmtitle, tvStartAdd, tvSvipHint,
          tvVipPirce, tvYajin);
    }
    // Resolves the last id assigned before the break into its resource name, for example
    // package:id/tv_yajin when only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so a partly
    // matching layout never yields a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
