/*
 * Binds the fragment_goods_info layout, whose FrameLayout root contains one NestedScrollWebView,
 * to typed fields. inflate builds the views and passes the root to bind. bind resolves the web
 * view or throws with the id's resource name.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.NestedScrollWebView;

public final class FragmentGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollWebView web;

  private FragmentGoodsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout parameters; a true attachToParent adds the
    // view once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.web;
      NestedScrollWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Casting rather than searching means the root must itself be a FrameLayout.
      return new FragmentGoodsInfoBinding((FrameLayout) rootView, web);
    }
    // The only break comes from the web lookup, so the message always names R.id.web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
