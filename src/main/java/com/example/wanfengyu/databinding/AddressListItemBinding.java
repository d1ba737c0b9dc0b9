/*
 * Wraps the address_list_item layout, whose RelativeLayout root holds seven required children:
 * four ImageViews, a plain View and two TextViews. Callers inflate one per item or bind an
 * existing item view, then read the final fields. bind either returns a holder with all seven set
 * or throws naming the first id it could not find.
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

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEt;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private AddressListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView iv, @NonNull ImageView ivDel, @NonNull ImageView ivEt, @NonNull View line,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.check = check;
    this.iv = iv;
    this.ivDel = ivDel;
    this.ivEt = ivEt;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root itself, so the returned
    // binding always wraps the item root and not the parent.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run check, iv, iv_del, iv_et, line, tv_address, tv_name. The first absent one stops
    // the search, and id keeps its value for the error message.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_et;
      ImageView ivEt = ViewBindings.findChildViewById(rootView, id);
      if (ivEt == null) {
        break missingId;
      }

      id = R.id.line;
      // The result is assigned to View, so no cast can fail for this entry, unlike the typed
      // ImageView and TextView lookups.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise bind throws ClassCastException
      // instead of the missing-view exception.
      return new AddressListItemBinding((RelativeLayout) rootView, check, iv, ivDel, ivEt, line,
          tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
