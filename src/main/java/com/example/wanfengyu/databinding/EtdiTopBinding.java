/*
 * Binds the etdi_top layout, whose RelativeLayout root holds a single required ImageView, btnCa.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind, which
 * throws if btn_ca is absent.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class EtdiTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCa;

  private EtdiTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCa) {
    this.rootView = rootView;
    this.btnCa = btnCa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtdiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtdiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's root rather than parent, and
    // that root is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.etdi_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtdiTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_ca;
      ImageView btnCa = ViewBindings.findChildViewById(rootView, id);
      if (btnCa == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when btn_ca was
      // found.
      return new EtdiTopBinding((RelativeLayout) rootView, btnCa);
    }
    // With only one lookup, this path can only report btn_ca.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
