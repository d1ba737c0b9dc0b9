/*
 * Gives typed access to the views of the activity_community_list layout: a TextView, three
 * ImageViews, a RelativeLayout, a SlidingTabLayout and a ViewPager. Both inflate overloads build
 * the view tree and pass it to bind. bind finds every required child by ID in a fixed order before
 * it calls the private constructor, so an instance exists only when all seven children were found.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCommunityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCommunityListBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull ImageView btnAdd, @NonNull ImageView btnSearch, @NonNull ImageView lBtn,
      @NonNull RelativeLayout layout, @NonNull SlidingTabLayout stick,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.lBtn = lBtn;
    this.layout = layout;
    this.stick = stick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. Attaching is
    // always left to the next step, so root is the layout's own root view and never parent.
    View root = inflater.inflate(R.layout.activity_community_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // one-argument overload passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before it searches, so a break out of this labeled block leaves id
    // holding the first ID not found and skips the rest. Example: with btn_search absent,
    // bar_title and btn_add are found, id becomes R.id.btn_search, and the exception names that
    // ID.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child lookup succeeded.
      return new ActivityCommunityListBinding((LinearLayout) rootView, barTitle, btnAdd, btnSearch,
          lBtn, layout, stick, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
