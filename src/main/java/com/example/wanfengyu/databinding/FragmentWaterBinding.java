/*
 * Binds the fragment_water layout, rooted in a LinearLayout, to typed fields: a title, left and
 * right buttons, two text toggles, a map view, a RecyclerView inside a SmartRefreshLayout, a
 * RelativeLayout and an included footer. inflate builds the tree and passes the root to bind. bind
 * resolves the ten children one after another and wraps the footer in its own binding. The first
 * id that cannot be found ends the process with a NullPointerException carrying that id's resource
 * name. The binding only stores references, so the map and list are set up by whoever holds it.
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

import com.amap.api.maps.MapView;
import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  /**
   * The footer is an included layout, so it is exposed as its own binding object rather than as a
   * single View.
   */
  @NonNull
  public final HomeFootViewBinding foot;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView listtype;

  /**
   * A map widget from an external map library. The binding treats it like any other child view and
   * does nothing else with it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView maptpye;

  @NonNull
  public final TextView rBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull HomeFootViewBinding foot, @NonNull ImageView lBtn,
      @NonNull RelativeLayout layout, @NonNull TextView listtype, @NonNull MapView map,
      @NonNull TextView maptpye, @NonNull TextView rBtn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.foot = foot;
    this.lBtn = lBtn;
    this.layout = layout;
    this.listtype = listtype;
    this.map = map;
    this.maptpye = maptpye;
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
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root receive the parent's layout
    // params. The returned view is then this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.foot;
      // The footer's root type is defined by the included file, so it is fetched as a generic View
      // before being wrapped.
      View foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }
      // The footer binding is built as soon as the view is found, before the later lookups; if a
      // later lookup fails, this object is simply discarded.
      HomeFootViewBinding binding_foot = HomeFootViewBinding.bind(foot);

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

      id = R.id.listtype;
      TextView listtype = ViewBindings.findChildViewById(rootView, id);
      if (listtype == null) {
        break missingId;
      }

      id = R.id.map;
      // The declared MapView type makes findChildViewById's generic cast throw ClassCastException
      // if the view with this id is some other widget.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.maptpye;
      TextView maptpye = ViewBindings.findChildViewById(rootView, id);
      if (maptpye == null) {
        break missingId;
      }

      id = R.id.r_btn;
      TextView rBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when every lookup has succeeded. The root cast assumes a LinearLayout and
      // throws ClassCastException for any other root type.
      return new FragmentWaterBinding((LinearLayout) rootView, barTitle, binding_foot, lBtn, layout,
          listtype, map, maptpye, rBtn, recycler, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the map child produces the message Missing required view with
    // ID: com.example.wanfengyu:id/map.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
