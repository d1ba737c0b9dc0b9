/*
 * Binds the ldc_yuding_item layout: a RelativeLayout root and thirteen child views. These are
 * three LinearLayouts (layout, layout1, pLayout), a RoundedImageView, two ImageViews and seven
 * TextViews. bind resolves the thirteen ids one by one in field order and builds the binding only
 * after all are found; otherwise it throws a NullPointerException naming the first missing id.
 * Every field is public and final, so callers read the views directly but cannot reassign them.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LdcYudingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView caiv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layout;

  /**
   * This field is bound from the id layout_1, with the underscore dropped in the field name, so
   * look for layout_1 among the resources, not layout1.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvVip;

  private LdcYudingItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull ImageView caiv, @NonNull RoundedImageView iv, @NonNull ImageView ivAdd,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull TextView name,
      @NonNull LinearLayout pLayout, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPirce, @NonNull TextView tvV, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.add = add;
    this.caiv = caiv;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.layout = layout;
    this.layout1 = layout1;
    this.name = name;
    this.pLayout = pLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPirce = tvPirce;
    this.tvV = tvV;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdcYudingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdcYudingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it by hand when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ldc_yuding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdcYudingItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message: the first null lookup breaks out with id set to
    // that lookup's id, and later ids are never checked.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.caiv;
      ImageView caiv = ViewBindings.findChildViewById(rootView, id);
      if (caiv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout;
      // Each lookup searches every child subtree of the root, so views nested inside other
      // containers are found as well. The root itself is not matched by any of these ids.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.p_layout;
      LinearLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // name and tvName come from different ids, name and tv_name, so both must exist in the
      // layout.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The views are passed in the same order as the fields, all non-null by now. The root cast
      // still fails with ClassCastException if the layout's top view is not a RelativeLayout.
      return new LdcYudingItemBinding((RelativeLayout) rootView, add, caiv, iv, ivAdd, layout,
          layout1, name, pLayout, tvContent, tvName, tvPirce, tvV, tvVip);
    }
    // If tv_content is the only absent id, eight lookups succeed, id is set to R.id.tv_content,
    // and the exception reports tv_content's resource name. tv_name through tv_vip are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
