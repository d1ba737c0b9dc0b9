/*
 * Binds R.layout.activity_community_home, whose LinearLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout, a SlidingTabLayout, a ViewPager, three RecyclerViews, a
 * SmartRefreshLayout, a CircleImageView, and plain text and image views. inflate builds the tree
 * and hands it to bind. bind looks up all fifteen ids in alphabetical order of their names and
 * builds the binding only when every one is present. No nested binding is involved, so each field
 * holds a widget found directly under the root.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCommunityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final FrameLayout layoutNews;

  @NonNull
  public final RecyclerView quanziRecycler;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final RecyclerView recyclerBtn;

  /**
   * A CircleImageView from an outside library. The lookup assigns to that type, so the view under
   * R.id.redpoint must be this class or a subclass.
   */
  @NonNull
  public final CircleImageView redpoint;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * The view under R.id.stick must be a SlidingTabLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final TextView tvYuyou;

  /**
   * The androidx ViewPager, not ViewPager2; the layout's view_pager must be this class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView yuyouRecycler;

  /**
   * Private, so instances exist only after bind has found and checked all fifteen views.
   */
  private ActivityCommunityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView barTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView lBtn,
      @NonNull RelativeLayout layout, @NonNull FrameLayout layoutNews,
      @NonNull RecyclerView quanziRecycler, @NonNull ImageView rBtn,
      @NonNull RecyclerView recyclerBtn, @NonNull CircleImageView redpoint,
      @NonNull SmartRefreshLayout refreshview, @NonNull SlidingTabLayout stick,
      @NonNull TextView tvYuyou, @NonNull ViewPager viewPager,
      @NonNull RecyclerView yuyouRecycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barTitle = barTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.lBtn = lBtn;
    this.layout = layout;
    this.layoutNews = layoutNews;
    this.quanziRecycler = quanziRecycler;
    this.rBtn = rBtn;
    this.recyclerBtn = recyclerBtn;
    this.redpoint = redpoint;
    this.refreshview = refreshview;
    this.stick = stick;
    this.tvYuyou = tvYuyou;
    this.viewPager = viewPager;
    this.yuyouRecycler = yuyouRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's root and not parent. parent,
    // if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_community_home, parent, false);
    // Adds the root by hand. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being searched, so a break reports the first absent view. Lookups run
    // in a fixed order, so when several views are missing, the one that comes first in that order
    // is named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.l_btn;
      ImageView lBtn = ViewBindings.findChildViewById(rootView, id);
      if (lBtn == null) {
        break missingId;
      }

      // R.id.layout is a view id named layout, distinct from the R.layout resource class, and is
      // looked up like any other child.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_news;
      FrameLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.quanzi_recycler;
      RecyclerView quanziRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quanziRecycler == null) {
        break missingId;
      }

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      // recycler_btn is one of three RecyclerView lookups. Each is typed separately, so swapping
      // widgets between them in the layout still passes as long as every one stays a RecyclerView.
      id = R.id.recycler_btn;
      RecyclerView recyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBtn == null) {
        break missingId;
      }

      id = R.id.redpoint;
      CircleImageView redpoint = ViewBindings.findChildViewById(rootView, id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.stick;
      SlidingTabLayout stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.tv_yuyou;
      TextView tvYuyou = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyou == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yuyou_recycler;
      RecyclerView yuyouRecycler = ViewBindings.findChildViewById(rootView, id);
      if (yuyouRecycler == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all
      // fifteen lookups have succeeded.
      return new ActivityCommunityHomeBinding((LinearLayout) rootView, appBarLayout, barTitle,
          collapsingToolbar, lBtn, layout, layoutNews, quanziRecycler, rBtn, recyclerBtn, redpoint,
          refreshview, stick, tvYuyou, viewPager, yuyouRecycler);
    }
    // Builds the message from the failed id's resource name. For example, if view_pager is missing
    // while the earlier ids are found, the message names the view_pager id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
