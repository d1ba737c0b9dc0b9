/*
 * Collects the views of the activity_store_order layout into one object with a typed field each:
 * an included bar layout, an included nodata layout, a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. Both inflate methods build the view tree and hand it to bind. bind looks
 * every required id up and either returns a fully populated instance or throws, so no field of a
 * returned object is ever null.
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
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityStoreOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final NogDataLayoutBinding nodata;

  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStoreOrderBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull NogDataLayoutBinding nodata, @NonNull SlidingTabLayout stick,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.nodata = nodata;
    this.stick = stick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, not the parent; bind
    // needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_store_order, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        // The bar view itself is only checked for presence here; the field keeps the
        // ActionBarBinding built from it on the next line.
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      NogDataLayoutBinding nodataBinding = NogDataLayoutBinding.bind(nodata);

      id = R.id.stick;
      SlidingTabLayout stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityStoreOrderBinding((LinearLayout) rootView, barBinding, nodataBinding,
          stick, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
