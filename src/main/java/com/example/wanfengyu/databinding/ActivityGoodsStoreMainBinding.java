/*
 * Binds the views of the activity_goods_store_main layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up twelve child views by id in a fixed order and builds the binding
 * only if every one is found. The first id that finds nothing stops the lookup and becomes a
 * NullPointerException naming that resource. getRoot returns the same LinearLayout that bind
 * received.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityGoodsStoreMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept so getRoot can hand it back; it is the View given to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ad1;

  @NonNull
  public final RoundedImageView ad2;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final RecyclerView btnrecy;

  @NonNull
  public final RecyclerView goodsRecy;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RecyclerView tab;

  /**
   * Private, so a binding exists only after bind has found every view; each argument is stored as
   * given and none is checked again here.
   */
  private ActivityGoodsStoreMainBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ad1,
      @NonNull RoundedImageView ad2, @NonNull Banner banner, @NonNull TextView barTitle,
      @NonNull RecyclerView btnrecy, @NonNull RecyclerView goodsRecy,
      @NonNull LinearLayout indicator, @NonNull ImageView lBtn, @NonNull RelativeLayout layout,
      @NonNull ImageView rBtn, @NonNull SmartRefreshLayout refreshview, @NonNull RecyclerView tab) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.banner = banner;
    this.barTitle = barTitle;
    this.btnrecy = btnrecy;
    this.goodsRecy = goodsRecy;
    this.indicator = indicator;
    this.lBtn = lBtn;
    this.layout = layout;
    this.rBtn = rBtn;
    this.refreshview = refreshview;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's own root, which bind needs; with
    // true it would return parent instead. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_goods_store_main, parent, false);
    // Attaching by hand keeps the returned root correct; attachToParent true needs a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStoreMainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; for example, if ad1 and ad2 resolve but banner does not, id is R.id.banner when
    // control reaches the throw.
    missingId: {
      id = R.id.ad1;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // yields null when no descendant has the id.
      RoundedImageView ad1 = ViewBindings.findChildViewById(rootView, id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.ad2;
      RoundedImageView ad2 = ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btnrecy;
      RecyclerView btnrecy = ViewBindings.findChildViewById(rootView, id);
      if (btnrecy == null) {
        break missingId;
      }

      id = R.id.goods_recy;
      RecyclerView goodsRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecy == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.l_btn;
      ImageView lBtn = ViewBindings.findChildViewById(rootView, id);
      if (lBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityGoodsStoreMainBinding((LinearLayout) rootView, ad1, ad2, banner, barTitle,
          btnrecy, goodsRecy, indicator, lBtn, layout, rBtn, refreshview, tab);
    }
    // getResourceName turns the int id back into its full resource name, for example one ending in
    // id/banner, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
