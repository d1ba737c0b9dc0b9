/*
 * Binds the activity_dc_list_manage layout to three children: an ActionBarBinding for its included
 * bar, a RecyclerView and a SmartRefreshLayout. bind resolves them in that order and wraps the bar
 * in its own binding. It builds the instance only after all three are present; otherwise it throws
 * with the name of the first missing ID.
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

public final class ActivityDcListManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every field is
   * final and is assigned exactly once here.
   */
  private ActivityDcListManageBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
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
  public static ActivityDcListManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout params are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dc_list_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcListManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // refreshview is looked up after recycler, so if both are absent the error names recycler.
      // The order of these steps decides which missing ID gets reported.
      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      return new ActivityDcListManageBinding((LinearLayout) rootView, barBinding, recycler,
          refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
