/*
 * Binds the vipqy_item layout, a LinearLayout root with one ImageView and two TextViews, to typed
 * fields. Both inflate overloads produce the tree and pass it to bind. bind resolves img, intr and
 * name in that order and throws with the resource name of the first one it cannot find.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class VipqyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView intr;

  @NonNull
  public final TextView name;

  /**
   * Private, so it is reachable only from bind once all three children are found.
   */
  private VipqyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView intr, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.intr = intr;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipqyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipqyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and returned as the item itself; addView then attaches it
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.vipqy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipqyItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; a root that is not a LinearLayout fails on this
      // cast.
      return new VipqyItemBinding((LinearLayout) rootView, img, intr, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
