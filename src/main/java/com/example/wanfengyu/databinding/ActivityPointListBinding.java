/*
 * Binds activity_point_list, a LinearLayout root with two includes, bar and list, each wrapped in
 * its own nested binding. inflate builds the tree and passes its root to bind, which wraps the
 * includes in order and builds the object only when both include roots are found.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Binding for activity_point_list: action bar over the included fragment_point_list list.
 */
public final class ActivityPointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final FragmentPointListBinding list;

  private ActivityPointListBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar, @NonNull FragmentPointListBinding list) {
    this.rootView = rootView;
    this.bar = bar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.list;
      // Looked up as a plain View because it is the root of an included layout; typed access to it
      // goes through the FragmentPointListBinding made next.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      FragmentPointListBinding binding_list = FragmentPointListBinding.bind(list);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPointListBinding((LinearLayout) rootView, binding_bar, binding_list);
    }
    // id is whichever include was absent, R.id.bar or R.id.list, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
