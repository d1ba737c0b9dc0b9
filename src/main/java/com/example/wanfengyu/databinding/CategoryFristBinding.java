/*
 * Binds the category_frist layout: a RelativeLayout root holding a TagFlowLayout and a name
 * TextView, both of which bind requires. Inflation always goes through bind, which looks up
 * recycler_v before tv_name and throws on the first one that is absent.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class CategoryFristBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout recyclerV;

  @NonNull
  public final TextView tvName;

  private CategoryFristBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout recyclerV, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerV = recyclerV;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned view is the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.category_frist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFristBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_v;
      // The view under recycler_v must be a TagFlowLayout. A view of another class under that id
      // throws ClassCastException on assignment.
      TagFlowLayout recyclerV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CategoryFristBinding((RelativeLayout) rootView, recyclerV, tvName);
    }
    // Reached only through a break, so id is the lookup that failed. With recycler_v present and
    // tv_name absent, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
