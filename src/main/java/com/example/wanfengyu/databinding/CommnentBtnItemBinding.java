/*
 * Binds commnent_btn_item, a RelativeLayout root that also serves as the btnMark field and holds
 * an ImageView and a TextView. inflate produces the tree and calls bind. bind casts the root first
 * and then requires iv and text, so getRoot and btnMark return one object.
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

public final class CommnentBtnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases the root: bind assigns it the root view itself instead of looking it up among the
   * children.
   */
  @NonNull
  public final RelativeLayout btnMark;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView text;

  private CommnentBtnItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnMark, @NonNull ImageView iv, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.iv = iv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommnentBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommnentBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent shapes layout parameters only. A true
    // attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.commnent_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommnentBtnItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root of the wrong type throws a
      // ClassCastException before a missing iv or text could be reported, unlike bindings that
      // check children first.
      RelativeLayout btnMark = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CommnentBtnItemBinding((RelativeLayout) rootView, btnMark, iv, text);
    }
    // If iv is absent the message names iv; if only text is absent it names text, because id holds
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
