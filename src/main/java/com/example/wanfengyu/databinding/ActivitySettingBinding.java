/*
 * Binds the settings screen: the inflate methods build the activity_setting layout and pass its
 * root to bind, which can also be given a root inflated elsewhere. bind resolves twenty children
 * in a fixed order. The first is an included bar layout wrapped in its own ActionBarBinding, and
 * the rest are text views, images, relative layouts and two switches. Only when every lookup
 * succeeds does the private constructor store them in final fields; otherwise the first missing id
 * is reported in the exception.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view itself but the binding object built from the included bar view, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnEixt;

  @NonNull
  public final ImageView ivCGo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final RelativeLayout newsBtn;

  @NonNull
  public final RelativeLayout newsGxh;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlClea;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlFankui;

  @NonNull
  public final RelativeLayout rlPriX;

  @NonNull
  public final RelativeLayout rlUserX;

  @NonNull
  public final RelativeLayout rlUserinfo;

  @NonNull
  public final RelativeLayout rlV;

  /**
   * The two Switch fields are bound like the other views; bind neither reads nor sets their
   * checked state.
   */
  @NonNull
  public final Switch switchGexh;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClea;

  @NonNull
  public final TextView tvV;

  /**
   * Stores the references as given; bind calls it only after all twenty lookups have returned
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnEixt, @NonNull ImageView ivCGo, @NonNull ImageView ivV,
      @NonNull RelativeLayout newsBtn, @NonNull RelativeLayout newsGxh,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlClea,
      @NonNull RelativeLayout rlDelivery, @NonNull RelativeLayout rlFankui,
      @NonNull RelativeLayout rlPriX, @NonNull RelativeLayout rlUserX,
      @NonNull RelativeLayout rlUserinfo, @NonNull RelativeLayout rlV, @NonNull Switch switchGexh,
      @NonNull Switch switchPush, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvClea, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnEixt = btnEixt;
    this.ivCGo = ivCGo;
    this.ivV = ivV;
    this.newsBtn = newsBtn;
    this.newsGxh = newsGxh;
    this.rlAboutUs = rlAboutUs;
    this.rlClea = rlClea;
    this.rlDelivery = rlDelivery;
    this.rlFankui = rlFankui;
    this.rlPriX = rlPriX;
    this.rlUserX = rlUserX;
    this.rlUserinfo = rlUserinfo;
    this.rlV = rlV;
    this.switchGexh = switchGexh;
    this.switchPush = switchPush;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClea = tvClea;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to inflate only for layout params, and attaching is handled explicitly
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block, skipping the return while id keeps the
    // failing value; lookups after that point never run.
    missingId: {
      id = R.id.bar;
      // Looked up as a plain View because the included layout's root is handed to
      // ActionBarBinding.bind rather than stored directly.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If a later view is missing,
      // this object is dropped and the exception names that later id.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_eixt;
      // A child with this id whose class is not TextView makes this assignment throw
      // ClassCastException before the null check.
      TextView btnEixt = ViewBindings.findChildViewById(rootView, id);
      if (btnEixt == null) {
        break missingId;
      }

      id = R.id.iv_c_go;
      ImageView ivCGo = ViewBindings.findChildViewById(rootView, id);
      if (ivCGo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.news_btn;
      RelativeLayout newsBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsBtn == null) {
        break missingId;
      }

      id = R.id.news_gxh;
      RelativeLayout newsGxh = ViewBindings.findChildViewById(rootView, id);
      if (newsGxh == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_clea;
      RelativeLayout rlClea = ViewBindings.findChildViewById(rootView, id);
      if (rlClea == null) {
        break missingId;
      }

      id = R.id.rl_delivery;
      RelativeLayout rlDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rl_fankui;
      RelativeLayout rlFankui = ViewBindings.findChildViewById(rootView, id);
      if (rlFankui == null) {
        break missingId;
      }

      id = R.id.rl_pri_x;
      RelativeLayout rlPriX = ViewBindings.findChildViewById(rootView, id);
      if (rlPriX == null) {
        break missingId;
      }

      id = R.id.rl_user_x;
      RelativeLayout rlUserX = ViewBindings.findChildViewById(rootView, id);
      if (rlUserX == null) {
        break missingId;
      }

      id = R.id.rl_userinfo;
      RelativeLayout rlUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserinfo == null) {
        break missingId;
      }

      id = R.id.rl_v;
      RelativeLayout rlV = ViewBindings.findChildViewById(rootView, id);
      if (rlV == null) {
        break missingId;
      }

      id = R.id.switch_gexh;
      Switch switchGexh = ViewBindings.findChildViewById(rootView, id);
      if (switchGexh == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // Field names follow the ids with underscores dropped and the next letter capitalised, so
      // tv_1 becomes tv1 and btn_eixt becomes btnEixt.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_clea;
      TextView tvClea = ViewBindings.findChildViewById(rootView, id);
      if (tvClea == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_bar, btnEixt, ivCGo, ivV,
          newsBtn, newsGxh, rlAboutUs, rlClea, rlDelivery, rlFankui, rlPriX, rlUserX, rlUserinfo,
          rlV, switchGexh, switchPush, tv1, tv2, tvClea, tvV);
    }
    // getResourceName maps the saved id to its full name, for example one ending in id/tv_v when
    // that view is absent, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
