/*
 * Binds the activity_vip layout: inflate builds the tree and hands it to bind. bind finds the
 * action bar, the nodata block, a RecyclerView and a SmartRefreshLayout, then builds the instance.
 * Two of the four children are included layouts and get their own nested bindings.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  /**
   * Nested binding for the view with id nodata, produced by NogDataLayoutBinding.bind, which
   * checks that included layout's own children.
   */
  @NonNull
  public final NogDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull NogDataLayoutBinding nodata, @NonNull RecyclerView recycler,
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
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the root is attached by addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // Like the action bar, this nested bind runs before recycler and refreshview are looked up,
      // so an error inside the included layout is reported first.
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

      // Reached only when all four lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, binding_bar, binding_nodata, recycler,
          refreshview);
    }
    // id still holds the failed lookup, for example R.id.recycler when the list is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
