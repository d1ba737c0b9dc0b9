/*
 * Gives typed access to the views of the activity_cashout_log layout. inflate builds the view tree
 * unattached, adds it to the parent only if asked, and passes the root to bind. bind looks up the
 * action bar, list and refresh views by id and fails on the first one it cannot find. Instances
 * come only from inflate or bind, since the constructor is private.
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

public final class ActivityCashoutLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityCashoutLogBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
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
  public static ActivityCashoutLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root, not the parent.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_cashout_log, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The found view is wrapped by ActionBarBinding.bind, so the field exposes that binding
      // rather than the raw view.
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

      // The cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityCashoutLogBinding((LinearLayout) rootView, binding_bar, recycler,
          refreshview);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
