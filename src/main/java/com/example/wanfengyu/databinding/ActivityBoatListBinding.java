/*
 * Binds the activity_boat_list layout. bind finds the included bar, a RecyclerView and a
 * SmartRefreshLayout by id and fails on the first one absent, so a returned binding has all three
 * set. inflate only builds the tree and defers to bind.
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

public final class ActivityBoatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included bar rather than a view; its own children are read through it.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityBoatListBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root; when attachToParent
    // is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_boat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if smart_refresh is missing, bar and recyclerview are found first, id is left
    // at R.id.smart_refresh, and the thrown message names that resource.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; bind checks only the children.
      return new ActivityBoatListBinding((LinearLayout) rootView, barBinding, recyclerview,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
