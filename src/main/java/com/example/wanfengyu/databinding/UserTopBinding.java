/*
 * Maps the user_top layout, rooted at a RelativeLayout, to sixteen public view fields: twelve text
 * views, an image view, a circular image view and two containers. Both inflate paths end in bind.
 * bind walks the sixteen ids in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. Nothing is cached or shared between instances.
 * Each bind call produces a new object over the given views, so binding the same root twice gives
 * two objects that point at the same views.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBjzl;

  @NonNull
  public final TextView btnGz;

  @NonNull
  public final TextView btnSx;

  @NonNull
  public final TextView gaungzhu;

  @NonNull
  public final TextView intr;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final TextView liulan;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  /**
   * Unlike the other tv-prefixed fields, this one is an ImageView. bind's typed lookup requires
   * the tv_bt_tag view to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvGaungzhu;

  @NonNull
  public final TextView tvLl;

  @NonNull
  public final TextView tvWenzhang;

  /**
   * Typed as the circular image view from the hdodenhof library, so the layout must declare that
   * class, or a subclass, under userimg for bind to succeed.
   */
  @NonNull
  public final CircleImageView userimg;

  @NonNull
  public final TextView wenzhang;

  /**
   * The constructor is private and every argument is non-null by contract. bind is its only caller
   * and passes each view only after that view's null check, in the same order as the fields.
   */
  private UserTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBjzl,
      @NonNull TextView btnGz, @NonNull TextView btnSx, @NonNull TextView gaungzhu,
      @NonNull TextView intr, @NonNull FrameLayout layouttop, @NonNull TextView liulan,
      @NonNull LinearLayout llTag, @NonNull TextView name, @NonNull TextView tag,
      @NonNull ImageView tvBtTag, @NonNull TextView tvGaungzhu, @NonNull TextView tvLl,
      @NonNull TextView tvWenzhang, @NonNull CircleImageView userimg, @NonNull TextView wenzhang) {
    this.rootView = rootView;
    this.btnBjzl = btnBjzl;
    this.btnGz = btnGz;
    this.btnSx = btnSx;
    this.gaungzhu = gaungzhu;
    this.intr = intr;
    this.layouttop = layouttop;
    this.liulan = liulan;
    this.llTag = llTag;
    this.name = name;
    this.tag = tag;
    this.tvBtTag = tvBtTag;
    this.tvGaungzhu = tvGaungzhu;
    this.tvLl = tvLl;
    this.tvWenzhang = tvWenzhang;
    this.userimg = userimg;
    this.wenzhang = wenzhang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. attachToParent true
    // requires a non-null parent, and addView appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_bjzl;
      // Each step overwrites id before its lookup, so at the break id names exactly the failing
      // child. Later lookups in the sequence are never tried: with btn_bjzl and wenzhang both
      // absent, only btn_bjzl is reported.
      TextView btnBjzl = ViewBindings.findChildViewById(rootView, id);
      if (btnBjzl == null) {
        break missingId;
      }

      id = R.id.btn_gz;
      TextView btnGz = ViewBindings.findChildViewById(rootView, id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.btn_sx;
      TextView btnSx = ViewBindings.findChildViewById(rootView, id);
      if (btnSx == null) {
        break missingId;
      }

      id = R.id.gaungzhu;
      TextView gaungzhu = ViewBindings.findChildViewById(rootView, id);
      if (gaungzhu == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.layouttop;
      FrameLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.liulan;
      TextView liulan = ViewBindings.findChildViewById(rootView, id);
      if (liulan == null) {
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

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_gaungzhu;
      TextView tvGaungzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGaungzhu == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      TextView tvLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLl == null) {
        break missingId;
      }

      id = R.id.tv_wenzhang;
      TextView tvWenzhang = ViewBindings.findChildViewById(rootView, id);
      if (tvWenzhang == null) {
        break missingId;
      }

      id = R.id.userimg;
      // A view under userimg that is only a plain ImageView fails the inferred cast with
      // ClassCastException, not with the missing-view exception.
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      id = R.id.wenzhang;
      TextView wenzhang = ViewBindings.findChildViewById(rootView, id);
      if (wenzhang == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all sixteen children are found, so a root of
      // another type surfaces as ClassCastException at this point.
      return new UserTopBinding((RelativeLayout) rootView, btnBjzl, btnGz, btnSx, gaungzhu, intr,
          layouttop, liulan, llTag, name, tag, tvBtTag, tvGaungzhu, tvLl, tvWenzhang, userimg,
          wenzhang);
    }
    // Only the break statements reach this line, since the return above leaves the method on
    // success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
