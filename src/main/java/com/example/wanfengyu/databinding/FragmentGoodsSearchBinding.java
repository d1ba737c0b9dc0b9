/*
 * Binds the fragment_goods_search layout, whose root is a SmartRefreshLayout. inflate builds the
 * tree and hands the root to bind. bind wraps the foot and nodata includes in their own bindings,
 * finds the RecyclerView, and reuses the root as refreshview. A missing foot, nodata or recycler
 * view ends bind with an exception naming that id. A missing root type ends it with
 * ClassCastException.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the refreshview field refers to this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Wraps the view found at R.id.foot through HomeFootViewBinding.bind; nodata below is wrapped
   * the same way with NogDataLayoutBinding.
   */
  @NonNull
  public final HomeFootViewBinding foot;

  @NonNull
  public final NogDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind assigns the root here, so refreshview == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentGoodsSearchBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull HomeFootViewBinding foot, @NonNull NogDataLayoutBinding nodata,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.foot = foot;
    this.nodata = nodata;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the view is
    // added once below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run foot, nodata, recycler; a null result breaks out with id still set to the id
    // that failed.
    missingId: {
      id = R.id.foot;
      View foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }
      HomeFootViewBinding binding_foot = HomeFootViewBinding.bind(foot);

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      NogDataLayoutBinding binding_nodata = NogDataLayoutBinding.bind(nodata);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root's own view is
      // taken by casting instead. A root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      return new FragmentGoodsSearchBinding((SmartRefreshLayout) rootView, binding_foot,
          binding_nodata, recycler, refreshview);
    }
    // For example, with foot present but nodata absent, id equals R.id.nodata, the message names
    // it, and recycler is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
