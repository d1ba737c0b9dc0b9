/*
 * Binds the vip_map_popu layout, a LinearLayout root with two TextView children, btn_ok and p, to
 * typed fields. inflate builds the tree and passes it to bind. bind checks btn_ok first and then
 * p, and throws with the resource name of the first missing id.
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

public final class VipMapPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView p;

  private VipMapPopuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView p) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.p = p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static VipMapPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMapPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.vip_map_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMapPopuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class fails here after
      // both child lookups succeed.
      return new VipMapPopuBinding((LinearLayout) rootView, btnOk, p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
