/*
 * Binds the item_gsyvideopay layout: a FrameLayout root and one DetailVideoPlayer, bannerVp, found
 * by the id banner_vp. Construction only stores the two references; any player setup is left to
 * callers.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.DetailVideoPlayer;

public final class ItemGsyvideopayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DetailVideoPlayer bannerVp;

  private ItemGsyvideopayBinding(@NonNull FrameLayout rootView,
      @NonNull DetailVideoPlayer bannerVp) {
    this.rootView = rootView;
    this.bannerVp = bannerVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsyvideopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this method returns the inflated root itself. Attaching
    // happens below only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gsyvideopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsyvideopayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_vp;
      // If a view exists under banner_vp but is not a DetailVideoPlayer, this assignment throws
      // ClassCastException. The missing-id path therefore covers only a view that is absent.
      DetailVideoPlayer bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      return new ItemGsyvideopayBinding((FrameLayout) rootView, bannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
