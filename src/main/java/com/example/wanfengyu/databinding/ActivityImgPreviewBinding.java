/*
 * Typed handles to a TextView and a ViewPager of the activity_img_preview layout, under a
 * FrameLayout root. inflate builds the tree and hands its root to bind, which resolves both ids or
 * throws naming the missing one.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;

/**
 * Binding for activity_img_preview: full-screen image pager and the page counter.
 */
public final class ActivityImgPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImgPreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIndex, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the labeled block, it still names the
    // view that was not found.
    int id;
    missingId: {
      // tv_index is looked up before view_pager, so if both are absent the exception names
      // tv_index.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityImgPreviewBinding((FrameLayout) rootView, tvIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
