/*
 * Binds the dc_list_item layout, a RelativeLayout root, to three typed children: an ImageView img
 * and two TextViews, intr and name. inflate builds the tree and delegates to bind. bind finds the
 * children by id in that order and returns the binding only when all three exist. If one is
 * missing, it throws a NullPointerException that names the first absent view, so callers never
 * receive a binding with a null field.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class DcListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView intr;

  @NonNull
  public final TextView name;

  private DcListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView intr, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.intr = intr;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the caller decide attachment; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before each search, so a break leaves it pointing at the missing view.
    // For example, if intr is absent, img has matched and id equals R.id.intr.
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

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new DcListItemBinding((RelativeLayout) rootView, img, intr, name);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
