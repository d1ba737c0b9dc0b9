/*
 * Binds the activity_order layout to a typed holder exposing the included action bar, five
 * LinearLayout children and a RecyclerView. Either inflate overload inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind looks the children up in a fixed
 * order and reassigns id before each lookup, so a failure leaves id on the absent view and the
 * thrown NullPointerException names it.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final LinearLayout btnDcOrder;

  @NonNull
  public final LinearLayout btnSjxx;

  @NonNull
  public final LinearLayout btnTodayOder;

  @NonNull
  public final LinearLayout btnYue;

  @NonNull
  public final RecyclerView moreReyView;

  @NonNull
  public final LinearLayout stoerMyOrder;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull LinearLayout btnDcOrder, @NonNull LinearLayout btnSjxx,
      @NonNull LinearLayout btnTodayOder, @NonNull LinearLayout btnYue,
      @NonNull RecyclerView moreReyView, @NonNull LinearLayout stoerMyOrder) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnDcOrder = btnDcOrder;
    this.btnSjxx = btnSjxx;
    this.btnTodayOder = btnTodayOder;
    this.btnYue = btnYue;
    this.moreReyView = moreReyView;
    this.stoerMyOrder = stoerMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar is wrapped in its own ActionBarBinding, built from the found view, rather than
      // stored as a raw View.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_dc_order;
      LinearLayout btnDcOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDcOrder == null) {
        break missingId;
      }

      // Example: if btn_sjxx is absent, id still holds R.id.btn_sjxx at the break, the later
      // lookups are skipped, and the message names that resource.
      id = R.id.btn_sjxx;
      LinearLayout btnSjxx = ViewBindings.findChildViewById(rootView, id);
      if (btnSjxx == null) {
        break missingId;
      }

      id = R.id.btn_today_oder;
      LinearLayout btnTodayOder = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayOder == null) {
        break missingId;
      }

      id = R.id.btn_yue;
      LinearLayout btnYue = ViewBindings.findChildViewById(rootView, id);
      if (btnYue == null) {
        break missingId;
      }

      id = R.id.more_rey_view;
      RecyclerView moreReyView = ViewBindings.findChildViewById(rootView, id);
      if (moreReyView == null) {
        break missingId;
      }

      id = R.id.stoer_my_order;
      LinearLayout stoerMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (stoerMyOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityOrderBinding((LinearLayout) rootView, binding_bar, btnDcOrder, btnSjxx,
          btnTodayOder, btnYue, moreReyView, stoerMyOrder);
    }
    // Reached only through a break, so id is the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
