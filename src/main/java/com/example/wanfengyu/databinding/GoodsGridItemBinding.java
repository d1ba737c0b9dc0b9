/*
 * Inflates or wraps the goods_grid_item layout and exposes its two child views, an image and a
 * name text, as final fields. Inflation ends in bind, which looks up img and then name and throws
 * naming the first one absent. The root must be a LinearLayout.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of goods_grid_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class GoodsGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  /**
   * Private; bind calls it only after both lookups have succeeded.
   */
  private GoodsGridItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root is added by addView only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.goods_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // break leaves the block with id holding the failing lookup, so the throw below can name it.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Example: img found but name missing gives a message ending in id/name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException before the views are stored.
      return new GoodsGridItemBinding((LinearLayout) rootView, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
