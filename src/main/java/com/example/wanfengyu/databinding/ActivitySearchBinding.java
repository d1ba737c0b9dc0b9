/*
 * Gives the search screen's layout typed access. Both inflate methods build the tree from
 * activity_search and finish in bind, and bind can also take a root that was inflated elsewhere.
 * bind looks up every required child by id in a fixed order. Only if all are found does it pass
 * them to the private constructor, which stores them in final fields that never change afterwards.
 * A missing child stops the binding, and the error names the first absent id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot. bind casts it to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText barTitle;

  @NonNull
  public final TagFlowLayout historyFlowlayout;

  @NonNull
  public final ImageView historyTagiv;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TagFlowLayout hotFlowlayout;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references; bind has already checked every one for null before calling this.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText barTitle,
      @NonNull TagFlowLayout historyFlowlayout, @NonNull ImageView historyTagiv,
      @NonNull TextView historyTitle, @NonNull TagFlowLayout hotFlowlayout,
      @NonNull TextView hotTitle, @NonNull ImageView lBtn, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutHint, @NonNull ImageView rBtn, @NonNull LinearLayout resultLayout,
      @NonNull SlidingTabLayout stick, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.historyFlowlayout = historyFlowlayout;
    this.historyTagiv = historyTagiv;
    this.historyTitle = historyTitle;
    this.hotFlowlayout = hotFlowlayout;
    this.hotTitle = hotTitle;
    this.lBtn = lBtn;
    this.layout = layout;
    this.layoutHint = layoutHint;
    this.rBtn = rBtn;
    this.resultLayout = resultLayout;
    this.stick = stick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params for the root, while attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set, skipping the return. Because the
    // lookups run in this order, only the first missing view is named even when several are
    // absent.
    missingId: {
      id = R.id.bar_title;
      // findChildViewById searches beneath rootView and returns the match as the declared type. A
      // view with this id but another class throws ClassCastException here instead of reaching the
      // null check.
      EditText barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.history_flowlayout;
      TagFlowLayout historyFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowlayout == null) {
        break missingId;
      }

      id = R.id.history_tagiv;
      ImageView historyTagiv = ViewBindings.findChildViewById(rootView, id);
      if (historyTagiv == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.hot_flowlayout;
      TagFlowLayout hotFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowlayout == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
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

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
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

      // Reached only once all thirteen lookups have succeeded.
      return new ActivitySearchBinding((LinearLayout) rootView, barTitle, historyFlowlayout,
          historyTagiv, historyTitle, hotFlowlayout, hotTitle, lBtn, layout, layoutHint, rBtn,
          resultLayout, stick, viewPager);
    }
    // getResourceName turns the numeric id back into its package:id/entry name; for instance, a
    // layout without view_pager yields a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
