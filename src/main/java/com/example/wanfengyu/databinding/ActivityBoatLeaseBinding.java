/*
 * Binds the activity_boat_lease layout. inflate builds the tree, and bind resolves the bar and
 * nodata includes into their own bindings plus two RecyclerViews and a SmartRefreshLayout,
 * throwing on the first one absent. The constructed object only keeps those references for
 * callers.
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

public final class ActivityBoatLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bar and nodata hold bindings of included layouts, not views; their children are reached
   * through them.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final NoDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityBoatLeaseBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull NoDataLayoutBinding nodata, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerTab, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.bar = bar;
    this.nodata = nodata;
    this.recycler = recycler;
    this.recyclerTab = recyclerTab;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoatLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoatLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root fitting LayoutParams while keeping the
    // returned view the new root; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boat_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoatLeaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks go bar, nodata, recycler, recycler_tab, refreshview. If both recyclers were missing,
    // only recycler would be named, since the first null breaks out before recycler_tab is looked
    // up.
    missingId: {
      id = R.id.bar;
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
      // Each include is wrapped by its own binding's bind right after it is found, before the
      // remaining ids are checked.
      NoDataLayoutBinding nodataBinding = NoDataLayoutBinding.bind(nodata);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is unchecked here and throws ClassCastException if
      // the layout's root is another type.
      return new ActivityBoatLeaseBinding((LinearLayout) rootView, barBinding, nodataBinding,
          recycler, recyclerTab, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
