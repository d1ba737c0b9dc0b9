/*
 * Binds the activity_user_info layout, a LinearLayout root whose tree holds 23 required views: an
 * AppBarLayout, a CollapsingToolbarLayout, an included bar layout, a CircleImageView, a
 * SlidingTabLayout, a ViewPager, two containers, fourteen TextViews and one ImageView. inflate
 * builds the tree, attaching it by hand when asked, and hands its root to bind. bind looks the 23
 * ids up one after another in alphabetical id order, breaking out at the first null and throwing
 * with that id's resource name. A returned instance therefore always has every field set.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow alphabetical id order, not screen position; the constructor parameters and the
   * lookups in bind use the same order.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the nested binding for the included bar layout, not the bar's own view.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnBjzl;

  @NonNull
  public final TextView btnGz;

  @NonNull
  public final TextView btnSx;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView fensi;

  @NonNull
  public final TextView gaungzhu;

  @NonNull
  public final TextView intr;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final TextView liulan;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final SlidingTabLayout stick;

  @NonNull
  public final TextView tag;

  /**
   * Declared as an ImageView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvGaungzhu;

  @NonNull
  public final TextView tvLl;

  @NonNull
  public final TextView tvWenzhang;

  /**
   * CircleImageView comes from the de.hdodenhof library and is found like any other view by its
   * id.
   */
  @NonNull
  public final CircleImageView userimg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wenzhang;

  /**
   * Takes 24 positional arguments, 14 of them TextViews, so two swapped TextView arguments still
   * compile and silently store each view in the other's field. Adding a view means updating the
   * field, this parameter list, the assignment and the call in bind in matching order.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ActionBarBinding bar, @NonNull TextView btnBjzl,
      @NonNull TextView btnGz, @NonNull TextView btnSx,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView fensi,
      @NonNull TextView gaungzhu, @NonNull TextView intr, @NonNull FrameLayout layouttop,
      @NonNull TextView liulan, @NonNull LinearLayout llTag, @NonNull TextView name,
      @NonNull SlidingTabLayout stick, @NonNull TextView tag, @NonNull ImageView tvBtTag,
      @NonNull TextView tvFensi, @NonNull TextView tvGaungzhu, @NonNull TextView tvLl,
      @NonNull TextView tvWenzhang, @NonNull CircleImageView userimg,
      @NonNull ViewPager viewPager, @NonNull TextView wenzhang) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bar = bar;
    this.btnBjzl = btnBjzl;
    this.btnGz = btnGz;
    this.btnSx = btnSx;
    this.collapsingToolbar = collapsingToolbar;
    this.fensi = fensi;
    this.gaungzhu = gaungzhu;
    this.intr = intr;
    this.layouttop = layouttop;
    this.liulan = liulan;
    this.llTag = llTag;
    this.name = name;
    this.stick = stick;
    this.tag = tag;
    this.tvBtTag = tvBtTag;
    this.tvFensi = tvFensi;
    this.tvGaungzhu = tvGaungzhu;
    this.tvLl = tvLl;
    this.tvWenzhang = tvWenzhang;
    this.userimg = userimg;
    this.viewPager = viewPager;
    this.wenzhang = wenzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and gives the root no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView's children at any depth, so views
      // nested inside the app bar or toolbar are still found; rootView itself is never matched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.btn_bjzl;
      TextView btnBjzl = ViewBindings.findChildViewById(rootView, id);
      if (btnBjzl == null) {
        break missingId;
      }

      id = R.id.btn_gz;
      TextView btnGz = ViewBindings.findChildViewById(rootView, id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.btn_sx;
      TextView btnSx = ViewBindings.findChildViewById(rootView, id);
      if (btnSx == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Each typed lookup is inferred from its declared variable, so a view of the wrong class
      // under an id throws ClassCastException instead of breaking out with a null.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fensi;
      TextView fensi = ViewBindings.findChildViewById(rootView, id);
      if (fensi == null) {
        break missingId;
      }

      id = R.id.gaungzhu;
      TextView gaungzhu = ViewBindings.findChildViewById(rootView, id);
      if (gaungzhu == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.layouttop;
      FrameLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.liulan;
      TextView liulan = ViewBindings.findChildViewById(rootView, id);
      if (liulan == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stick;
      // stick and view_pager are bound separately; nothing here connects the tab layout to the
      // pager.
      SlidingTabLayout stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      // If both tag and tv_bt_tag were absent, the break at tag fires first, so the exception
      // names tag and tv_bt_tag is never searched.
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_fensi;
      TextView tvFensi = ViewBindings.findChildViewById(rootView, id);
      if (tvFensi == null) {
        break missingId;
      }

      id = R.id.tv_gaungzhu;
      TextView tvGaungzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGaungzhu == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      TextView tvLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLl == null) {
        break missingId;
      }

      id = R.id.tv_wenzhang;
      TextView tvWenzhang = ViewBindings.findChildViewById(rootView, id);
      if (tvWenzhang == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wenzhang;
      TextView wenzhang = ViewBindings.findChildViewById(rootView, id);
      if (wenzhang == null) {
        // wenzhang is the last id checked, so it is only reached when the preceding 22 lookups all
        // found a view.
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a tree with any other root class;
      // arguments must stay in constructor order.
      return new ActivityUserInfoBinding((LinearLayout) rootView, appBarLayout, barBinding, btnBjzl,
          btnGz, btnSx, collapsingToolbar, fensi, gaungzhu, intr, layouttop, liulan, llTag, name,
          stick, tag, tvBtTag, tvFensi, tvGaungzhu, tvLl, tvWenzhang, userimg, viewPager, wenzhang);
    }
    // Reached only through a break, with id holding the failed lookup; a missing userimg, for
    // example, gives a message ending in com.example.wanfengyu:id/userimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
