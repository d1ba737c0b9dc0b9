/*
 * Maps the views of the search_goodsitem layout, one RoundedImageView and five TextViews under a
 * RelativeLayout root, onto final fields. inflate produces the view tree and delegates to bind.
 * bind resolves hint, img, name, pirce, s_count and vip_price in that order and calls the private
 * constructor only once all six are present, so callers never see a partly filled instance. Any
 * absent id ends the binding with a NullPointerException naming that id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SearchGoodsitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * img must be a RoundedImageView in the layout, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pirce;

  @NonNull
  public final TextView sCount;

  @NonNull
  public final TextView vipPrice;

  private SearchGoodsitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView pirce,
      @NonNull TextView sCount, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.hint = hint;
    this.img = img;
    this.name = name;
    this.pirce = pirce;
    this.sCount = sCount;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the inflated root. Attachment, if requested, is done
   * afterwards by addView, which needs parent to be non-null.
   */
  @NonNull
  public static SearchGoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_goodsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGoodsitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The order matters only for error reporting: if name and vip_price are both missing, name
      // is the one reported.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pirce;
      TextView pirce = ViewBindings.findChildViewById(rootView, id);
      if (pirce == null) {
        break missingId;
      }

      id = R.id.s_count;
      TextView sCount = ViewBindings.findChildViewById(rootView, id);
      if (sCount == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      return new SearchGoodsitemBinding((RelativeLayout) rootView, hint, img, name, pirce, sCount,
          vipPrice);
    }
    // getResourceName yields the full package:type/name string, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
