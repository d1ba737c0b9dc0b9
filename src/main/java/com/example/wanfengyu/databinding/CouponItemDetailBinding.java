/*
 * Binds coupon_item_detail, a RelativeLayout row, to nine typed child views. It matches
 * coupon_item1 except that btnGet is looked up as an ImageView rather than a TextView. inflate
 * builds the tree and delegates to bind. bind checks each id in turn and constructs the binding
 * only after every check passes. A missing child ends in a NullPointerException that names it, so
 * no field of a returned binding is null.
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

public final class CouponItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView here, so code that shares logic with CouponItem1Binding cannot treat both
   * btnGet fields as the same view class.
   */
  @NonNull
  public final ImageView btnGet;

  @NonNull
  public final TextView dw;

  @NonNull
  public final ImageView ivTime;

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

  private CouponItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGet,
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
  public static CouponItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true the root is
    // added manually, which fails if parent is null.
    View root = inflater.inflate(R.layout.coupon_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. The id variable is assigned before
    // each search, so the code after the block knows which view was absent; if btn_get itself is
    // missing, none of the later ids are tried.
    missingId: {
      id = R.id.btn_get;
      ImageView btnGet = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast assumes a RelativeLayout top element and throws ClassCastException
      // otherwise.
      return new CouponItemDetailBinding((RelativeLayout) rootView, btnGet, dw, ivTime, layout, line,
          tvName, tvTime, tvTj, ver);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
