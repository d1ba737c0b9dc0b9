/*
 * Binds R.layout.activity_community_detial: a LinearLayout root with an action bar, a FrameLayout,
 * a RecyclerView under the id recyclerview and a SmartRefreshLayout. inflate creates the tree and
 * bind finds the four ids in order, wrapping bar in an ActionBarBinding. A binding is returned
 * only when all of them are present; otherwise bind throws with the first missing id's resource
 * name.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommunityDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final FrameLayout btnEt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Only bind constructs this class, after confirming that none of the four views is null.
   */
  private ActivityCommunityDetialBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding bar, @NonNull FrameLayout btnEt,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnEt = btnEt;
    this.recyclerview = recyclerview;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. parent is still
    // passed so layout params can be built for it, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_community_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored before its lookup, so after a break the code below reads the id that
    // failed. For example, a layout lacking refreshview ends with id equal to R.id.refreshview.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Wraps bar in its own binding before btn_et and the other ids are searched.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_et;
      FrameLayout btnEt = ViewBindings.findChildViewById(rootView, id);
      if (btnEt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup assigns to a RecyclerView local, so a different widget under recyclerview
      // throws ClassCastException here.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type fails only at this point.
      return new ActivityCommunityDetialBinding((LinearLayout) rootView, binding_bar, btnEt,
          recyclerview, refreshview);
    }
    // Converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
