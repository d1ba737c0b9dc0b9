/*
 * Gives typed access to the views of the fragment_g_zand_f_s layout. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up nodata, then recycler, then
 * refreshview, and keeps them with the LinearLayout root. The first absent view aborts
 * construction with an exception carrying its resource name, so every field of a returned instance
 * is set.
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

public final class FragmentGZandFSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view at R.id.nodata through NogDataLayoutBinding.bind, so its inner views are
   * reached from this field.
   */
  @NonNull
  public final NogDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentGZandFSBinding(@NonNull LinearLayout rootView,
      @NonNull NogDataLayoutBinding nodata, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGZandFSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGZandFSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters without adding the view
    // twice. addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_g_zand_f_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGZandFSBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      // rootView itself is cast rather than searched for, so the layout's top element must be a
      // LinearLayout.
      return new FragmentGZandFSBinding((LinearLayout) rootView, binding_nodata, recycler,
          refreshview);
    }
    // For example, if nodata and recycler are found but refreshview is not, id still equals
    // R.id.refreshview and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
