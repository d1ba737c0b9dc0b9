/*
 * Wraps the view tree of R.layout.activity_ccyddetail in an object with one final field per
 * required child view, so callers reach those views without repeated lookups. Both inflate
 * overloads build the tree and then hand it to bind, and bind is also the entry point for a tree
 * inflated elsewhere. bind looks up all 29 ids in a fixed order and wraps the bar view in an
 * ActionBarBinding. It calls the private constructor only once every view is present, and
 * otherwise throws with the name of the first id it could not find.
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
import com.youth.banner.Banner;

public final class ActivityCcyddetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding rather than a raw View: bind passes the view found under R.id.bar to
   * ActionBarBinding.bind and stores what that returns.
   */
  @NonNull
  public final ActionBarBinding bar;

  /**
   * The declared type must match the widget in the layout. The generic lookup in bind assigns the
   * found view to a LinearLayout local, so any other widget under btn_huiyan throws
   * ClassCastException instead of producing a binding.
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
  public final TextView btnStore;

  @NonNull
  public final TextView btnSvip;

  @NonNull
  public final LinearLayout btnTodayOder;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final TextView btnYuding;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCcxz;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvHyPirce;

  @NonNull
  public final TextView tvIntr;

  @NonNull
  public final TextView tvJialing;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenNum;

  @NonNull
  public final TextView tvSmtitle;

  @NonNull
  public final TextView tvStartAdd;

  @NonNull
  public final TextView tvSvipHint;

  @NonNull
  public final TextView tvVipPirce;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null; the
   * constructor only stores its arguments and checks nothing.
   */
  private ActivityCcyddetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ActionBarBinding bar, @NonNull LinearLayout btnHuiyan, @NonNull TextView btnLianxi,
      @NonNull LinearLayout btnPrice, @NonNull TextView btnRz, @NonNull TextView btnStore,
      @NonNull TextView btnSvip, @NonNull LinearLayout btnTodayOder,
      @NonNull LinearLayout btnVip, @NonNull TextView btnYuding, @NonNull TextView content,
      @NonNull ImageView ivAere, @NonNull ImageView ivGo, @NonNull ImageView star,
      @NonNull TextView tvAddress, @NonNull TextView tvCcxz, @NonNull TextView tvCl,
      @NonNull TextView tvHyPirce, @NonNull TextView tvIntr, @NonNull TextView tvJialing,
      @NonNull TextView tvJl, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRenNum, @NonNull TextView tvSmtitle, @NonNull TextView tvStartAdd,
      @NonNull TextView tvSvipHint, @NonNull TextView tvVipPirce) {
    this.rootView = rootView;
    this.banner = banner;
    this.bar = bar;
    this.btnHuiyan = btnHuiyan;
    this.btnLianxi = btnLianxi;
    this.btnPrice = btnPrice;
    this.btnRz = btnRz;
    this.btnStore = btnStore;
    this.btnSvip = btnSvip;
    this.btnTodayOder = btnTodayOder;
    this.btnVip = btnVip;
    this.btnYuding = btnYuding;
    this.content = content;
    this.ivAere = ivAere;
    this.ivGo = ivGo;
    this.star = star;
    this.tvAddress = tvAddress;
    this.tvCcxz = tvCcxz;
    this.tvCl = tvCl;
    this.tvHyPirce = tvHyPirce;
    this.tvIntr = tvIntr;
    this.tvJialing = tvJialing;
    this.tvJl = tvJl;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRenNum = tvRenNum;
    this.tvSmtitle = tvSmtitle;
    this.tvStartAdd = tvStartAdd;
    this.tvSvipHint = tvSvipHint;
    this.tvVipPirce = tvVipPirce;
  }

  /**
   * Returns the same object bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityCcyddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcyddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs. Passing parent still lets the inflater build
    // layout params for the root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_ccyddetail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCcyddetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // holds exactly that id for the code after the block.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // A null result only ends the block: views found so far are dropped, and later ids are not
      // searched.
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Hands the bar view to ActionBarBinding.bind at this point, before btn_huiyan or any later
      // id is searched, so the nested binding is ready for the constructor.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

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

      id = R.id.btn_store;
      TextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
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

      id = R.id.btn_vip;
      LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_yuding;
      TextView btnYuding = ViewBindings.findChildViewById(rootView, id);
      if (btnYuding == null) {
        break missingId;
      }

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

      id = R.id.tv_cl;
      TextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      // The id is used under its exact resource name, tv_hy_pirce, which must match the layout
      // entry or the lookup returns null.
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

      id = R.id.tv_jialing;
      TextView tvJialing = ViewBindings.findChildViewById(rootView, id);
      if (tvJialing == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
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

      // Last lookup. Reaching the return below means all 29 checks passed.
      id = R.id.tv_vip_pirce;
      TextView tvVipPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPirce == null) {
        break missingId;
      }

      // rootView is cast only here, so every child lookup can succeed and the cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCcyddetailBinding((LinearLayout) rootView, banner, binding_bar, btnHuiyan,
          btnLianxi, btnPrice, btnRz, btnStore, btnSvip, btnTodayOder, btnVip, btnYuding, content,
          ivAere, ivGo, star, tvAddress, tvCcxz, tvCl, tvHyPirce, tvIntr, tvJialing, tvJl, tvName,
          tvPrice, tvRenNum, tvSmtitle, tvStartAdd, tvSvipHint, tvVipPirce);
    }
    // Turns the numeric id into its resource name for the message. For example, if banner through
    // tv_jl are found but tv_name is not, id is R.id.tv_name and the message names the tv_name
    // entry of type id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a binding returned by bind never has an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
