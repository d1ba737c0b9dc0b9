/*
 * Binds the share_layout_title layout to final fields: a LinearLayout root holding the btn_close
 * ImageView, a RelativeLayout, a TextView and four LinearLayouts. Callers reach it through
 * inflate, which inflates the layout and calls bind, or through bind on an existing view. bind
 * resolves the seven ids in the order btn_close, copy, qq, qq_space, title, tv_name, wechat and
 * only then builds the holder, so no field is ever null. The first missing id stops binding with a
 * NullPointerException carrying its resource name.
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

public final class ShareLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The ids copy, qq, qq_space and wechat are looked up the same way as in ShareLayoutBinding;
   * this binding adds btn_close, title and tv_name.
   */
  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qqSpace;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout wechat;

  /**
   * The argument order must match the call at the end of bind, since several parameters share the
   * LinearLayout type and a swap would still compile.
   */
  private ShareLayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout copy, @NonNull LinearLayout qq, @NonNull LinearLayout qqSpace,
      @NonNull RelativeLayout title, @NonNull TextView tvName, @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.copy = copy;
    this.qq = qq;
    this.qqSpace = qqSpace;
    this.title = title;
    this.tvName = tvName;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; otherwise
   * parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ShareLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_space;
      LinearLayout qqSpace = ViewBindings.findChildViewById(rootView, id);
      if (qqSpace == null) {
        break missingId;
      }

      // title must be a RelativeLayout in the layout; a different class makes this assignment
      // throw ClassCastException.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      return new ShareLayoutTitleBinding((LinearLayout) rootView, btnClose, copy, qq, qqSpace,
          title, tvName, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
