/*
 * Gives typed access to every identified view in the fragment_v_i_p layout, whose root is a
 * FrameLayout. The views include a header bar with an image and title, two TextView buttons, a
 * NestedScrollView, two RecyclerViews, text fields and several ImageViews. inflate creates the
 * tree and delegates to bind. bind resolves the root first and then seventeen child ids in a fixed
 * order. Any child that is absent, or that has a different widget type than its field, stops
 * construction, so a returned object has all eighteen view fields filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class FragmentVIPBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView: bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final FrameLayout alllayuot;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView btnLog;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout endtime;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView myVip;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView title1;

  @NonNull
  public final ImageView title2;

  @NonNull
  public final ImageView vbg;

  /**
   * The root arrives twice, as rootView and as alllayuot. Both arguments are the same object, so
   * the two fields are interchangeable.
   */
  private FragmentVIPBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout alllayuot,
      @NonNull RelativeLayout bar, @NonNull ImageView barImage, @NonNull TextView barTitle,
      @NonNull TextView btnLog, @NonNull TextView btnOk, @NonNull LinearLayout endtime,
      @NonNull ImageView imgBg, @NonNull ImageView ivC, @NonNull ImageView myVip,
      @NonNull TextView num, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerCard,
      @NonNull NestedScrollView scrollView, @NonNull TextView time, @NonNull ImageView title1,
      @NonNull ImageView title2, @NonNull ImageView vbg) {
    this.rootView = rootView;
    this.alllayuot = alllayuot;
    this.bar = bar;
    this.barImage = barImage;
    this.barTitle = barTitle;
    this.btnLog = btnLog;
    this.btnOk = btnOk;
    this.endtime = endtime;
    this.imgBg = imgBg;
    this.ivC = ivC;
    this.myVip = myVip;
    this.num = num;
    this.recycler = recycler;
    this.recyclerCard = recyclerCard;
    this.scrollView = scrollView;
    this.time = time;
    this.title1 = title1;
    this.title2 = title2;
    this.vbg = vbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, so the
    // returned root is always this layout's FrameLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_v_i_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVIPBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root's own id could never
      // be found that way. It is taken directly, needs no null check, and a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout alllayuot = (FrameLayout) rootView;

      id = R.id.bar;
      // findChildViewById is generic and casts to the declared type. A view with this id but
      // another widget class throws ClassCastException instead of taking the missing-view path.
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barImage;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_log;
      TextView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.endtime;
      LinearLayout endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.my_vip;
      ImageView myVip = ViewBindings.findChildViewById(rootView, id);
      if (myVip == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Two separate RecyclerViews exist under different ids, recycler and recycler_card, and each
      // must be present.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_card;
      RecyclerView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      // The scroll container must be a NestedScrollView specifically; a plain ScrollView with this
      // id would fail the implicit cast.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title1;
      ImageView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      ImageView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.vbg;
      ImageView vbg = ViewBindings.findChildViewById(rootView, id);
      if (vbg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the order of arguments must match the
      // constructor's parameter order, since several neighbouring parameters share a type.
      return new FragmentVIPBinding((FrameLayout) rootView, alllayuot, bar, barImage, barTitle,
          btnLog, btnOk, endtime, imgBg, ivC, myVip, num, recycler, recyclerCard, scrollView, time,
          title1, title2, vbg);
    }
    // For example, if both btn_ok and endtime were absent, id still holds R.id.btn_ok, so the
    // message names com.example.wanfengyu:id/btn_ok only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
