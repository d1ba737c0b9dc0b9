/*
 * Wraps the barcode_layout view tree in a holder. bind resolves seven required children by id,
 * four TextViews and three ImageViews, and exposes the root RelativeLayout under two names:
 * getRoot and the layout field. A holder is returned only when every lookup succeeds; otherwise
 * bind throws naming the first missing id.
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

public final class BarcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Same object as rootView, not a separate child, so changes made through layout affect the tree
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderNum;

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded.
   */
  private BarcodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView hint, @NonNull ImageView img, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout layout, @NonNull TextView num,
      @NonNull TextView orderNum) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.hint = hint;
    this.img = img;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout = layout;
    this.num = num;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search; the layout entry needs no search and leaves id unchanged.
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

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // The layout field is taken as the root itself rather than searched for, since
      // findChildViewById never returns the root. This step cannot fail and needs no id.
      RelativeLayout layout = (RelativeLayout) rootView;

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

      // rootView and layout are passed as the same object, so both fields point at one view.
      return new BarcodeLayoutBinding((RelativeLayout) rootView, btnOk, hint, img, iv1, iv2, layout,
          num, orderNum);
    }
    // If img is present but iv1 is absent, id holds R.id.iv1 here and the message carries iv1's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
