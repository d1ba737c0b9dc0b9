/*
 * Inflates or wraps the lease_item layout and holds typed references to its twelve named child
 * views, so callers need no findViewById calls. Both inflate overloads end in bind. bind looks up
 * each child in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. A binding cannot change: its view references are set once in the private
 * constructor, and only bind creates one.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LeaseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottLine;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView intr;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout rlLayout2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvPover;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvVip;

  private LeaseItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottLine,
      @NonNull RoundedImageView img, @NonNull TextView intr, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout rlLayout2, @NonNull TextView tvName, @NonNull TextView tvPirce,
      @NonNull TextView tvPover, @NonNull TextView tvShuoming, @NonNull TextView tvUserCount,
      @NonNull TextView tvV, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.bottLine = bottLine;
    this.img = img;
    this.intr = intr;
    this.layout3 = layout3;
    this.rlLayout2 = rlLayout2;
    this.tvName = tvName;
    this.tvPirce = tvPirce;
    this.tvPover = tvPover;
    this.tvShuoming = tvShuoming;
    this.tvUserCount = tvUserCount;
    this.tvV = tvV;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the call returns the layout's own root and
    // not the parent; a non-null parent still supplies layout params. The attach is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, skips the return and falls through to the throw
    // with id still set to the failed lookup. Lookups run in declaration order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.bott_line;
      View bottLine = ViewBindings.findChildViewById(rootView, id);
      if (bottLine == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.rl_layout2;
      RelativeLayout rlLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_pover;
      TextView tvPover = ViewBindings.findChildViewById(rootView, id);
      if (tvPover == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast needs the root view to be a
      // RelativeLayout, or a ClassCastException is thrown here.
      return new LeaseItemBinding((RelativeLayout) rootView, bottLine, img, intr, layout3,
          rlLayout2, tvName, tvPirce, tvPover, tvShuoming, tvUserCount, tvV, tvVip);
    }
    // Turns the failed id into its full resource name in package:type/entry form. For example, a
    // layout lacking tv_vip fails after the eleven earlier lookups succeed, and the message ends
    // with the tv_vip entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
