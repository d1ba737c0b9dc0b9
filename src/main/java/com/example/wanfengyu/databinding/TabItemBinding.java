/*
 * Holds typed references to the views of the tab_item layout. inflate builds the view tree from
 * that layout and hands its root to bind, which finds an image view and a text view by id and
 * wraps them, with the root, in one immutable object. Callers can inflate a fresh tree or bind a
 * view that is already inflated. Both paths end in bind, so a layout lacking either id fails the
 * same way.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * This is the same object as rootView, because bind sets both from the one root, so changes made
   * through either field affect a single FrameLayout.
   */
  @NonNull
  public final FrameLayout tabItem;

  @NonNull
  public final TextView tvTab;

  private TabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTag,
      @NonNull FrameLayout tabItem, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tabItem = tabItem;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. addView then attaches it only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after the image view is found, so a root of another
      // type throws ClassCastException instead of the missing-view exception.
      FrameLayout tabItem = (FrameLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new TabItemBinding((FrameLayout) rootView, ivTag, tabItem, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
