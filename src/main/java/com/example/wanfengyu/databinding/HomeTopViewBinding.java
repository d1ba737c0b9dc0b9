/*
 * Binds the home_top_view layout: a FrameLayout root and fourteen child views, each kept in a
 * public final field. These are two RecyclerViews (btnRecycler, recycStore), a CircleProgress
 * (shuiwei), three ImageViews and eight TextViews. Both inflate overloads end in bind, which
 * resolves all fourteen ids in a fixed order and throws a NullPointerException naming the first
 * one not found. The binding only holds references: nothing here sets an adapter or layout manager
 * on the RecyclerViews or any value on the other views, so callers must do that after binding.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.CircleProgress;

public final class HomeTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView btnRecycler;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView ll;

  @NonNull
  public final TextView llll;

  @NonNull
  public final TextView pha;

  @NonNull
  public final ImageView qiya;

  @NonNull
  public final RecyclerView recycStore;

  @NonNull
  public final TextView shu;

  @NonNull
  public final CircleProgress shuiwei;

  @NonNull
  public final ImageView topImgBg;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView wen;

  @NonNull
  public final ImageView wendu;

  private HomeTopViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView btnRecycler, @NonNull TextView l, @NonNull TextView ll,
      @NonNull TextView llll, @NonNull TextView pha, @NonNull ImageView qiya,
      @NonNull RecyclerView recycStore, @NonNull TextView shu, @NonNull CircleProgress shuiwei,
      @NonNull ImageView topImgBg, @NonNull TextView tvN, @NonNull TextView tvToday,
      @NonNull TextView wen, @NonNull ImageView wendu) {
    this.rootView = rootView;
    this.btnRecycler = btnRecycler;
    this.l = l;
    this.ll = ll;
    this.llll = llll;
    this.pha = pha;
    this.qiya = qiya;
    this.recycStore = recycStore;
    this.shu = shu;
    this.shuiwei = shuiwei;
    this.topImgBg = topImgBg;
    this.tvN = tvN;
    this.tvToday = tvToday;
    this.wen = wen;
    this.wendu = wendu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the root. The next lines add it only on request, and would throw if parent
    // were null.
    View root = inflater.inflate(R.layout.home_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. When one returns null, break leaves the block with
    // id still set to that lookup's id, skipping the constructor call and reaching the throw.
    missingId: {
      id = R.id.btn_recycler;
      // The lookup returns whatever view carries this id. If it is not a RecyclerView, the
      // assignment throws ClassCastException rather than producing the missing-id message.
      RecyclerView btnRecycler = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycler == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ll;
      TextView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llll;
      TextView llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.pha;
      TextView pha = ViewBindings.findChildViewById(rootView, id);
      if (pha == null) {
        break missingId;
      }

      id = R.id.qiya;
      ImageView qiya = ViewBindings.findChildViewById(rootView, id);
      if (qiya == null) {
        break missingId;
      }

      id = R.id.recyc_store;
      RecyclerView recycStore = ViewBindings.findChildViewById(rootView, id);
      if (recycStore == null) {
        break missingId;
      }

      id = R.id.shu;
      TextView shu = ViewBindings.findChildViewById(rootView, id);
      if (shu == null) {
        break missingId;
      }

      id = R.id.shuiwei;
      // The same rule applies to the CircleProgress: a view under shuiwei of another type fails
      // with ClassCastException, not a missing-id error.
      CircleProgress shuiwei = ViewBindings.findChildViewById(rootView, id);
      if (shuiwei == null) {
        break missingId;
      }

      id = R.id.top_img_bg;
      ImageView topImgBg = ViewBindings.findChildViewById(rootView, id);
      if (topImgBg == null) {
        break missingId;
      }

      id = R.id.tv_n;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.wen;
      TextView wen = ViewBindings.findChildViewById(rootView, id);
      if (wen == null) {
        break missingId;
      }

      id = R.id.wendu;
      ImageView wendu = ViewBindings.findChildViewById(rootView, id);
      // This is the last check. Once it passes, all fourteen references are non-null, which is
      // what the @NonNull fields promise.
      if (wendu == null) {
        break missingId;
      }

      // The constructor only stores references, so the binding shares the views of the inflated
      // tree rather than holding copies of them.
      return new HomeTopViewBinding((FrameLayout) rootView, btnRecycler, l, ll, llll, pha, qiya,
          recycStore, shu, shuiwei, topImgBg, tvN, tvToday, wen, wendu);
    }
    // A layout missing both tv_n and wen reports only tv_n, because tv_n is checked first and the
    // search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
