/*
 * Gives typed access to the sign_rule_item row, whose two text views tv_1 and tv_2 are resolved by
 * bind after inflate builds the layout; bind throws if either is missing.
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

/**
 * Holds the views of sign_rule_item; every field is non-null because bind throws rather than return
 * a partial binding.
 */
public final class SignRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SignRuleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves the add to the next step, so the row is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sign_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignRuleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // tv_1 is tried before tv_2, so with both missing the exception reports tv_1; finding both
    // reaches the return.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new SignRuleItemBinding((LinearLayout) rootView, tv1, tv2);
    }
    // The failed id's resource name ends the message, e.g. a name ending in id/tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
