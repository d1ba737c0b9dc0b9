/*
 * Holds typed references to the views of the activity_goods_comment_main layout, including a
 * SlidingTabLayout and a ViewPager. inflate creates the layout and hands it to bind; bind can also
 * be called on a root inflated elsewhere. bind checks the seven required children in a fixed order
 * and builds the object only when all are found; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class ActivityGoodsCommentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final ImageView rBtn2;

  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, with all seven views already confirmed non-null.
   */
  private ActivityGoodsCommentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barTitle, @NonNull ImageView lBtn, @NonNull RelativeLayout layout,
      @NonNull ImageView rBtn, @NonNull ImageView rBtn2, @NonNull SlidingTabLayout stick,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.lBtn = lBtn;
    this.layout = layout;
    this.rBtn = rBtn;
    this.rBtn2 = rBtn2;
    this.stick = stick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCommentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is returned; attaching is done by
    // addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_comment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // id is assigned before each lookup, so a break carries the failing ID out; for example, with
    // r_btn2 absent, the four lookups before it pass and the message names r_btn2, even if stick
    // or view_pager is also missing.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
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

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.r_btn2;
      ImageView rBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rBtn2 == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityGoodsCommentMainBinding((LinearLayout) rootView, barTitle, lBtn, layout,
          rBtn, rBtn2, stick, viewPager);
    }
    // Resolves the numeric ID to its resource name, so the message identifies which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
