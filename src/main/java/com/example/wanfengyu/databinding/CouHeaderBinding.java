/*
 * Wraps the cou_header layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind resolves the
 * one required child by id and fails at once if it is absent. The top LinearLayout is returned by
 * getRoot and is also exposed as bg.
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

import com.example.wanfengyu.R;

public final class CouHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView ivRefreshHeader;

  private CouHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView ivRefreshHeader) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivRefreshHeader = ivRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root layout params from parent without
    // attaching it. Attachment happens below only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cou_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_refresh_header is not found, the break jumps to the throw below, with id still holding
    // that view's id.
    missingId: {
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      return new CouHeaderBinding((LinearLayout) rootView, bg, ivRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
