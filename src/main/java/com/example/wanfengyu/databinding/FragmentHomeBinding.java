/*
 * Binds the fragment_home layout to seven typed fields under a FrameLayout root. Each inflate
 * overload builds the views from that resource and passes the root to bind. bind searches for each
 * view by id in a fixed order and builds the immutable binding only after all seven are found. It
 * throws at the first missing view, naming it by resource name, so a caller never holds a binding
 * with a null field.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView lBtn;

  /**
   * A RelativeLayout found below the root by R.id.layout, separate from the FrameLayout root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CircleImageView redpoint;

  /**
   * Found by R.id.smart_refresh, so unlike the search binding's refreshview it is a descendant and
   * not the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView barTitle,
      @NonNull ImageView lBtn, @NonNull RelativeLayout layout, @NonNull ImageView rBtn,
      @NonNull RecyclerView recyclerview, @NonNull CircleImageView redpoint,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.lBtn = lBtn;
    this.layout = layout;
    this.rBtn = rBtn;
    this.recyclerview = recyclerview;
    this.redpoint = redpoint;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout parameters; a true attachToParent adds
    // the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Searches run in the order bar_title, l_btn, layout, r_btn, recyclerview, redpoint,
    // smart_refresh; the first null leaves the block, and later views are not searched.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.redpoint;
      CircleImageView redpoint = ViewBindings.findChildViewById(rootView, id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casting means the layout's top element must be a FrameLayout, or ClassCastException is
      // thrown after all seven lookups pass.
      return new FragmentHomeBinding((FrameLayout) rootView, barTitle, lBtn, layout, rBtn,
          recyclerview, redpoint, smartRefresh);
    }
    // For example, if the first four lookups succeed and recyclerview is absent, id is
    // R.id.recyclerview and the message names it; redpoint and smart_refresh are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
