/*
 * Binds activity_maker_map to typed fields: a nested binding for the included bar, two image views
 * and a MapView from com.amap.api.maps. inflate builds the tree and hands its root to bind, which
 * checks each id in order, casts the root to LinearLayout and fills the private constructor, or
 * throws a NullPointerException naming the first missing id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.wanfengyu.R;

/**
 * Holds the views of activity_maker_map; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class ActivityMakerMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView loc;

  /**
   * Only held here; this class calls none of the map view's methods, so anything it needs beyond
   * lookup is done by the code owning the binding.
   */
  @NonNull
  public final MapView map;

  private ActivityMakerMapBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull ImageView center, @NonNull ImageView loc, @NonNull MapView map) {
    this.rootView = rootView;
    this.bar = bar;
    this.center = center;
    this.loc = loc;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_maker_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakerMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      // Only the include's root is looked up, as a plain View, and then wrapped in its own
      // binding.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built as soon as the bar's root is found, before center, loc and map are looked up.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.loc;
      ImageView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMakerMapBinding((LinearLayout) rootView, binding_bar, center, loc, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
