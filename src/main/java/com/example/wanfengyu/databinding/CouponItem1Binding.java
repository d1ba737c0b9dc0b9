/*
 * Binds the coupon_item1 layout, a RelativeLayout root, to nine typed child-view fields, including
 * a TextView named btnGet. inflate creates the tree and delegates to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when every lookup succeeds, so no field
 * of a returned instance is null. Besides these final references the class holds no state, and
 * getRoot returns the root for the caller to place.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CouponItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView dw;

  @NonNull
  public final ImageView ivTime;

  /**
   * A child RelativeLayout found by id; it is a separate view from rootView, not the root itself.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView ver;

  private CouponItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnGet,
      @NonNull TextView dw, @NonNull ImageView ivTime, @NonNull RelativeLayout layout,
      @NonNull ImageView line, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTj, @NonNull TextView ver) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.dw = dw;
    this.ivTime = ivTime;
    this.layout = layout;
    this.line = line;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTj = tvTj;
    this.ver = ver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only sizes the root against parent; addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id in id before
    // searching, so a break leaves id naming the first missing view. For example, if tv_name is
    // absent, btn_get through line have already matched and the message reports tv_name.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.dw;
      TextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CouponItem1Binding((RelativeLayout) rootView, btnGet, dw, ivTime, layout, line,
          tvName, tvTime, tvTj, ver);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
