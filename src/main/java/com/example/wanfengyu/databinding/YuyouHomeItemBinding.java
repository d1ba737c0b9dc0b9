/*
 * Binds the yuyou_home_item layout, whose root is a CardView, to typed references for its
 * children, including a CircleImageView and a tag container. bind walks the IDs inside a labeled
 * block: any failed lookup breaks out with the failing ID still stored. The code after the block
 * turns that ID into a NullPointerException. The root itself is exposed twice, as getRoot and as
 * the cardView field.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class YuyouHomeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnGz;

  /**
   * Same object as rootView: bind casts the root view itself instead of searching for a child with
   * this ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final CircleImageView userimg;

  private YuyouHomeItemBinding(@NonNull CardView rootView, @NonNull TextView btnGz,
      @NonNull CardView cardView, @NonNull FrameLayout layouttop, @NonNull LinearLayout llTag,
      @NonNull TextView name, @NonNull ImageView tvBtTag, @NonNull TextView tvTag,
      @NonNull CircleImageView userimg) {
    this.rootView = rootView;
    this.btnGz = btnGz;
    this.cardView = cardView;
    this.layouttop = layouttop;
    this.llTag = llTag;
    this.name = name;
    this.tvBtTag = tvBtTag;
    this.tvTag = tvTag;
    this.userimg = userimg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YuyouHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuyouHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view. It is
    // added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.yuyou_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuyouHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. The
    // statements after the block therefore always report the first child that was not found.
    missingId: {
      id = R.id.btn_gz;
      TextView btnGz = ViewBindings.findChildViewById(rootView, id);
      if (btnGz == null) {
        break missingId;
      }

      // The cast happens after the first lookup has succeeded, so a root that is not a CardView
      // throws ClassCastException here before the remaining children are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.layouttop;
      FrameLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      return new YuyouHomeItemBinding((CardView) rootView, btnGz, cardView, layouttop, llTag, name,
          tvBtTag, tvTag, userimg);
    }
    // Only reached through a break, so id is always one of the IDs tried above, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
