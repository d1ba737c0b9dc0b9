/*
 * Wraps the barcode_layoutvip layout, which has a LinearLayout root. bind resolves btn_ok, hint,
 * img, num, order_num and time (five TextViews and one ImageView) and exposes the root a second
 * time as the layout field. Either all six lookups succeed and a holder is built, or a
 * NullPointerException names the first id not found.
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

public final class BarcodeLayoutvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView img;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderNum;

  /**
   * Compared with BarcodeLayoutBinding, this holder has a time TextView, lacks iv1 and iv2, and
   * has a LinearLayout rather than a RelativeLayout root.
   */
  @NonNull
  public final TextView time;

  private BarcodeLayoutvipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView hint, @NonNull ImageView img, @NonNull LinearLayout layout,
      @NonNull TextView num, @NonNull TextView orderNum, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.hint = hint;
    this.img = img;
    this.layout = layout;
    this.num = num;
    this.orderNum = orderNum;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeLayoutvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeLayoutvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_layoutvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeLayoutvipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches stop at the first missing view, and id is left holding that view's id for the
    // message below.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A cast of the root itself with no lookup, so it sets no id and cannot break out of the
      // block; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layout.
      return new BarcodeLayoutvipBinding((LinearLayout) rootView, btnOk, hint, img, layout, num,
          orderNum, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With num found but order_num absent, the exception reads the prefix followed by order_num's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
