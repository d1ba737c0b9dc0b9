/*
 * Binds the activity_guangzhu_and_fen_si layout: after inflate, bind resolves bar, stick and
 * view_pager under the root, in that order. bar is an included layout, so its View is wrapped by
 * ActionBarBinding.bind and exposed as a nested binding. The SlidingTabLayout and ViewPager are
 * stored as found, and nothing in this class links them. Any id that finds nothing produces a
 * NullPointerException naming it.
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

public final class ActivityGuangzhuAndFenSiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included bar view; its inner views are reached through it.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuangzhuAndFenSiBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding bar, @NonNull SlidingTabLayout stick,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.stick = stick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuangzhuAndFenSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuangzhuAndFenSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; attaching then relies on a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_guangzhu_and_fen_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuangzhuAndFenSiBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // If bar and stick resolve but view_pager does not, id still holds R.id.view_pager at the
    // break, and that name is what gets thrown.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Runs before stick is looked up, so a failure inside the included bar is raised ahead of
      // the later checks.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGuangzhuAndFenSiBinding((LinearLayout) rootView, binding_bar, stick,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
