/*
 * Binds the coupon_item layout to eight typed views under a RelativeLayout root. It has the same
 * child set as coupon_item1 except that there is no btnGet. Calling inflate produces the view tree
 * and hands it to bind, which resolves each child in declaration order. bind either returns a
 * fully populated binding or throws, naming the first id it could not find. getRoot exposes the
 * root so the caller can add or reuse it.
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

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private CouponItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dw,
      @NonNull ImageView ivTime, @NonNull RelativeLayout layout, @NonNull ImageView line,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTj,
      @NonNull TextView ver) {
    this.rootView = rootView;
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
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, even when a parent is given; attaching waits for the
    // attachToParent check, and a true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so after any break, id identifies the missing
    // view. For example, a layout without iv_time passes the dw check, then breaks with id equal
    // to R.id.iv_time.
    missingId: {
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

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new CouponItemBinding((RelativeLayout) rootView, dw, ivTime, layout, line, tvName,
          tvTime, tvTj, ver);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
