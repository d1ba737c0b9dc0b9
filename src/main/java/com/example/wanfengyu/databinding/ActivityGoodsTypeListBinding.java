/*
 * Binds the activity_goods_type_list layout: inflate creates the tree, and bind resolves seven ids
 * beneath the root in order, building the binding only when all of them are found. The nodata
 * entry is an included layout, so its View is handed to NoDataLayoutBinding.bind and the field
 * holds that nested binding rather than a plain view. A missing id ends the lookup and raises a
 * NullPointerException that carries that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Nested binding for the included layout; reach its inner views through this object, not through
   * fields of this class.
   */
  @NonNull
  public final NoDataLayoutBinding nodata;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Private; instances come only from bind, after every view and the nested binding exist.
   */
  private ActivityGoodsTypeListBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull ImageView lBtn, @NonNull RelativeLayout layout, @NonNull NoDataLayoutBinding nodata,
      @NonNull ImageView rBtn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.lBtn = lBtn;
    this.layout = layout;
    this.nodata = nodata;
    this.rBtn = rBtn;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind needs; the attach below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsTypeListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // id is updated before every lookup so that on a break the throw below reports exactly the
    // missing one; for example, a layout lacking recycler passes the first five checks and leaves
    // id equal to R.id.recycler.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.l_btn;
      ImageView lBtn = ViewBindings.findChildViewById(rootView, id);
      if (lBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // The include is bound before rBtn is looked up, so anything this call throws surfaces
      // before rBtn, recycler or refreshview are checked.
      NoDataLayoutBinding binding_nodata = NoDataLayoutBinding.bind(nodata);

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityGoodsTypeListBinding((LinearLayout) rootView, barTitle, lBtn, layout,
          binding_nodata, rBtn, recycler, refreshview);
    }
    // Converts the int left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
