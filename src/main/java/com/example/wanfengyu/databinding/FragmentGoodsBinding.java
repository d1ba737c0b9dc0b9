/*
 * Binds the fragment_goods layout to thirteen typed view fields under a RelativeLayout root.
 * inflate builds the tree from the layout resource and hands the root to bind. bind searches for
 * each view in a fixed order and constructs the immutable binding only after every search
 * succeeds. If any search fails, bind turns the recorded id into its resource name and throws.
 * Callers therefore get either a complete binding or an exception, never a partly filled one.
 * getRoot returns the same root that bind received, and a caller that inflated without attaching
 * can add that root to a container itself.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGoodsBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot and distinct from the RelativeLayout in the
   * layout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView btncard;

  @NonNull
  public final TextView cratNum;

  @NonNull
  public final RecyclerView goodsRecy;

  @NonNull
  public final ImageView lBtn;

  /**
   * Found among the root's descendants by R.id.layout; ViewBindings.findChildViewById searches the
   * children, not the root itself, so this is never the root.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * layoutCart and rLayout are both FrameLayouts, told apart only by the ids layout_cart and
   * r_layout.
   */
  @NonNull
  public final FrameLayout layoutCart;

  @NonNull
  public final ImageView rBtn;

  @NonNull
  public final FrameLayout rLayout;

  @NonNull
  public final CircleImageView redpoint;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * tab, goodsRecy and typeRecycler are three separate RecyclerViews, bound from the ids tab,
   * goods_recy and type_recycler.
   */
  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final RecyclerView typeRecycler;

  private FragmentGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView barTitle,
      @NonNull ImageView btncard, @NonNull TextView cratNum, @NonNull RecyclerView goodsRecy,
      @NonNull ImageView lBtn, @NonNull RelativeLayout layout, @NonNull FrameLayout layoutCart,
      @NonNull ImageView rBtn, @NonNull FrameLayout rLayout, @NonNull CircleImageView redpoint,
      @NonNull SmartRefreshLayout refreshview, @NonNull RecyclerView tab,
      @NonNull RecyclerView typeRecycler) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btncard = btncard;
    this.cratNum = cratNum;
    this.goodsRecy = goodsRecy;
    this.lBtn = lBtn;
    this.layout = layout;
    this.layoutCart = layoutCart;
    this.rBtn = rBtn;
    this.rLayout = rLayout;
    this.redpoint = redpoint;
    this.refreshview = refreshview;
    this.tab = tab;
    this.typeRecycler = typeRecycler;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout parameters; adding happens once below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The thirteen searches run in field order, and the first null leaves the block, so at most
    // one missing view is reported per call.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btncard;
      ImageView btncard = ViewBindings.findChildViewById(rootView, id);
      if (btncard == null) {
        break missingId;
      }

      id = R.id.crat_num;
      TextView cratNum = ViewBindings.findChildViewById(rootView, id);
      if (cratNum == null) {
        break missingId;
      }

      id = R.id.goods_recy;
      RecyclerView goodsRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecy == null) {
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

      id = R.id.layout_cart;
      FrameLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.r_btn;
      ImageView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.r_layout;
      FrameLayout rLayout = ViewBindings.findChildViewById(rootView, id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.redpoint;
      CircleImageView redpoint = ViewBindings.findChildViewById(rootView, id);
      if (redpoint == null) {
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

      id = R.id.type_recycler;
      RecyclerView typeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycler == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top element is not a
      // RelativeLayout throws ClassCastException after all thirteen lookups succeed.
      return new FragmentGoodsBinding((RelativeLayout) rootView, barTitle, btncard, cratNum,
          goodsRecy, lBtn, layout, layoutCart, rBtn, rLayout, redpoint, refreshview, tab,
          typeRecycler);
    }
    // For example, if bar_title through layout are found but layout_cart is absent, id still holds
    // R.id.layout_cart, the message names it, and r_btn through type_recycler are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
