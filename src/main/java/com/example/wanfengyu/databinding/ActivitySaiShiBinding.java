/*
 * Collects the views of activity_sai_shi: three image views, a RelativeLayout, a RecyclerView and
 * a SmartRefreshLayout under a LinearLayout root. inflate creates the tree from that layout and
 * hands its root to bind, which resolves the six ids in a fixed order, stopping at the first one
 * missing, and only then calls the private constructor. Callers get either a complete binding or a
 * NullPointerException naming the missing id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_sai_shi; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class ActivitySaiShiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so only bind creates instances, from lookups that each returned non-null.
   */
  private ActivitySaiShiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnSearch, @NonNull ImageView lBtn, @NonNull RelativeLayout layout,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.lBtn = lBtn;
    this.layout = layout;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaiShiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaiShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; attaching is done
    // below so bind gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_sai_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaiShiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still naming it; with btn_add and btn_search found but
    // l_btn absent, for example, id is R.id.l_btn and that name is thrown.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.l_btn;
      ImageView lBtn = ViewBindings.findChildViewById(rootView, id);
      if (lBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Cast to the declared type, so a view under this id of another class throws
      // ClassCastException rather than breaking out.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivitySaiShiBinding((LinearLayout) rootView, btnAdd, btnSearch, lBtn, layout,
          recycler, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
