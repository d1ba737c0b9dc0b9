/*
 * Binds the activity_ship_lease layout. inflate builds the tree, and bind collects the included
 * bar, a RecyclerView and a SmartRefreshLayout by id, in that order, stopping at the first missing
 * one. A successful bind stores the three children and the root in final fields through the
 * private constructor.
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

public final class ActivityShipLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included bar layout rather than a view, built from the child found under the
   * bar id.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityShipLeaseBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.bar = bar;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching, when asked for, happens in the next step
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ship_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipLeaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      // Fetched as a plain View so it can be passed to ActionBarBinding.bind below.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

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

      // Reached only when all three lookups succeed; rootView must be a LinearLayout for this
      // cast.
      return new ActivityShipLeaseBinding((LinearLayout) rootView, binding_bar, recycler,
          refreshview);
    }
    // The id left over from the failed lookup is resolved to its resource name, for instance one
    // ending in id/refreshview when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
