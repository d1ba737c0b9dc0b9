/*
 * Typed handle to the activity_add_card layout, whose only bound child is the bar include, wrapped
 * in its own ActionBarBinding. inflate builds the tree and passes the root to bind. bind finds the
 * bar view, then delegates to ActionBarBinding.bind for the views inside it.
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
 * Holds the views of activity_add_card; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; parent is only used for layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // If any child is missing inside the bar, this nested call throws and names that inner id
      // before the outer binding is built.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      return new ActivityAddCardBinding((LinearLayout) rootView, binding_bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
