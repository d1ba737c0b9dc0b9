/*
 * Binds the activity_coupon layout and exposes a RecyclerView, a SmartRefreshLayout and two
 * included sections, each held as its own binding object (ActionBarBinding and
 * NoDataLayoutBinding). inflate produces the root, and bind resolves the four children in order.
 * Each included section is wrapped as soon as its view is found. Any absent ID stops the lookup,
 * and the exception reports that ID by name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final NoDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull NoDataLayoutBinding nodata, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.bar = bar;
    this.nodata = nodata;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      // The included section is fetched as a plain View and handed whole to ActionBarBinding.bind.
      // Anything that call throws propagates out of this method directly and does not go through
      // the missing-id path below.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      NoDataLayoutBinding nodataBinding = NoDataLayoutBinding.bind(nodata);

      id = R.id.recycler;
      // The generic lookup result is cast on assignment. A view with this ID that is not a
      // RecyclerView therefore raises ClassCastException rather than the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      return new ActivityCouponBinding((LinearLayout) rootView, barBinding, nodataBinding, recycler,
          refreshview);
    }
    // This line is reached only through a break. getResourceName turns the numeric id held at that
    // point into its package:type/entry form for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
