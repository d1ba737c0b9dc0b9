/*
 * Binds the enter_loading layout, a LinearLayout root holding an XPopup LoadingView and a
 * TextView. It uses the same inflate-then-bind path as the other bindings here, and bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.lxj.xpopup.widget.LoadingView;

public final class EnterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoadingView comes from the com.lxj.xpopup library; the view at R.id.loadview must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LoadingView loadview;

  @NonNull
  public final TextView tvTitle;

  private EnterLoadingBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadview = loadview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loadview;
      LoadingView loadview = ViewBindings.findChildViewById(rootView, id);
      if (loadview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both ids were found; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new EnterLoadingBinding((LinearLayout) rootView, loadview, tvTitle);
    }
    // id holds whichever of loadview or tv_title failed, checked in that order, so if both are
    // absent the message names loadview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
