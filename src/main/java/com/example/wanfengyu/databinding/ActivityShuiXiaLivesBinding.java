/*
 * Wraps the activity_shui_xia_lives layout with three typed children: the included bar, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into bind. bind looks the
 * children up in that order and either builds the instance or throws, naming the first absent id.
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

public final class ActivityShuiXiaLivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included bar view, so that layout's own children are reached
   * through it.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityShuiXiaLivesBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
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
  public static ActivityShuiXiaLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so getRoot is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuiXiaLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shui_xia_lives, parent, false);
    // Attaching is done here instead of by inflate, so a true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuiXiaLivesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup exits this block, leaving id set to that view's id so the code after
    // the block can name it.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.recycler;
      // A view under this id that is not a RecyclerView throws ClassCastException on this
      // assignment.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      return new ActivityShuiXiaLivesBinding((LinearLayout) rootView, binding_bar, recycler,
          refreshview);
    }
    // getResourceName expands the id into a package:id/entry string, for example one ending in
    // id/recycler when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
