/*
 * Binds the activity_store_news layout with two nested bindings, one for the included bar and one
 * for the nodata layout, plus a RecyclerView and a SmartRefreshLayout. bind checks the four ids in
 * that order and wraps each included view in its own binding class. It constructs the instance
 * only if none is missing.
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

public final class ActivityStoreNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  /**
   * Binding built from the nodata view, so the no-data layout's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final NoDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityStoreNewsBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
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
  public static ActivityStoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. The check below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.nodata;
      // Kept as a plain View; the typed access comes from the nested binding made from it.
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // Made after the bar binding and before the list lookups, so a missing recycler or
      // refreshview drops both nested bindings and reports that later id.
      NoDataLayoutBinding binding_nodata = NoDataLayoutBinding.bind(nodata);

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

      return new ActivityStoreNewsBinding((LinearLayout) rootView, binding_bar, binding_nodata,
          recycler, refreshview);
    }
    // Resolves the id saved by the failing lookup into a readable name for the message, for
    // example one ending in id/nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
