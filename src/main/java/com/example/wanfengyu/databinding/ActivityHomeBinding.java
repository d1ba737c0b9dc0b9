/*
 * Binds the activity_home layout, which exposes one child view, the EasyNavigationBar at
 * easy_bars, alongside the ConstraintLayout root. inflate creates the tree and bind finds that
 * single id beneath the root. If the id is absent, the call throws a NullPointerException with the
 * id's resource name instead of returning a binding.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.EasyNavigationBar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyNavigationBar easyBars;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyNavigationBar easyBars) {
    this.rootView = rootView;
    this.easyBars = easyBars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; when attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.easy_bars;
      // The search covers descendants of rootView only, so the root itself carrying easy_bars
      // would not match.
      EasyNavigationBar easyBars = ViewBindings.findChildViewById(rootView, id);
      if (easyBars == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityHomeBinding((ConstraintLayout) rootView, easyBars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
