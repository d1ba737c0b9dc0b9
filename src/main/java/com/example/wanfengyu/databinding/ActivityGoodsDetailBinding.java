/*
 * Gives typed access to the views of the goods-detail screen layout. inflate builds the view tree
 * from R.layout.activity_goods_detail and hands its root to bind. bind looks up 56 child views by
 * id, in a fixed order, and passes them with the root to the private constructor, which stores
 * them in final fields. The root must be a LinearLayout because bind casts it. The first id with
 * no matching view stops the lookups and is reported by resource name in a NullPointerException,
 * so no binding object ever holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.NestedScrollWebView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated root through
 * getRoot, for example to pass it to setContentView.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout by the cast there. It stays
   * private and is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addCart;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * A view class from the com.youth.banner library. The view tagged R.id.banner in the layout must
   * be of this class or a subclass, or bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerIn;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final TextView barMore;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnSvip;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout couplayout;

  @NonNull
  public final TextView cratNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivJishutuikuan;

  /**
   * A CircleImageView, not a plain ImageView, so code can call that library's methods on it
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivKefu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShouhoubaozhang;

  @NonNull
  public final ImageView ivZhengping;

  @NonNull
  public final TextView kcCount;

  @NonNull
  public final FrameLayout layoutCart;

  @NonNull
  public final LinearLayout layoutKefu;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout llJishutuikuan;

  @NonNull
  public final LinearLayout llShouhoubaozhang;

  @NonNull
  public final LinearLayout llZhengping;

  @NonNull
  public final TextView markPrice;

  @NonNull
  public final ImageView min;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameP;

  @NonNull
  public final TextView ovipp;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceName;

  /**
   * Exposed without an adapter or layout manager, so the calling screen has to supply both before
   * the list can show anything.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlGoodsType;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvJishutuikuan;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvShouhoubaozhang;

  @NonNull
  public final TextView tvSvipHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhengping;

  @NonNull
  public final TextView tvdh;

  @NonNull
  public final FrameLayout vipLayout;

  /**
   * Typed as the app's own NestedScrollWebView. Callers get that class's methods directly rather
   * than through a WebView cast.
   */
  @NonNull
  public final NestedScrollWebView web;

  @NonNull
  public final TextView ysCount;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this only after every
   * lookup returned a non-null view. The parameters hold the same views in the same order as the
   * fields.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView addCart, @NonNull TextView address, @NonNull RelativeLayout addressLayout,
      @NonNull ImageView backBtn, @NonNull Banner banner, @NonNull TextView bannerIn,
      @NonNull RelativeLayout bar, @NonNull ImageView barImage, @NonNull TextView barMore,
      @NonNull TextView barTitle, @NonNull TextView brand, @NonNull TextView btnBuy,
      @NonNull ImageView btnCart, @NonNull ImageView btnSvip, @NonNull TextView count,
      @NonNull LinearLayout couplayout, @NonNull TextView cratNum, @NonNull ImageView img,
      @NonNull TextView intro, @NonNull ImageView ivGo, @NonNull ImageView ivJishutuikuan,
      @NonNull CircleImageView ivKefu, @NonNull ImageView ivLike,
      @NonNull ImageView ivShouhoubaozhang, @NonNull ImageView ivZhengping, @NonNull TextView kcCount,
      @NonNull FrameLayout layoutCart, @NonNull LinearLayout layoutKefu,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout llJishutuikuan,
      @NonNull LinearLayout llShouhoubaozhang, @NonNull LinearLayout llZhengping,
      @NonNull TextView markPrice, @NonNull ImageView min, @NonNull TextView name,
      @NonNull TextView nameP, @NonNull TextView ovipp, @NonNull TextView p1,
      @NonNull TextView price, @NonNull TextView priceName, @NonNull RecyclerView recycler,
      @NonNull TextView rightText, @NonNull RelativeLayout rlGoodsType,
      @NonNull TextView subtitle, @NonNull TextView tvJishutuikuan, @NonNull TextView tvPirce,
      @NonNull TextView tvShouhoubaozhang, @NonNull TextView tvSvipHint, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvZhengping, @NonNull TextView tvdh,
      @NonNull FrameLayout vipLayout, @NonNull NestedScrollWebView web,
      @NonNull TextView ysCount) {
    // Each assignment copies the reference it receives. To add a view, a maintainer needs a field,
    // a constructor parameter, this assignment, a lookup in bind and an argument in the bind call,
    // all kept in the same order.
    this.rootView = rootView;
    this.add = add;
    this.addCart = addCart;
    this.address = address;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bannerIn = bannerIn;
    this.bar = bar;
    this.barImage = barImage;
    this.barMore = barMore;
    this.barTitle = barTitle;
    this.brand = brand;
    this.btnBuy = btnBuy;
    this.btnCart = btnCart;
    this.btnSvip = btnSvip;
    this.count = count;
    this.couplayout = couplayout;
    this.cratNum = cratNum;
    this.img = img;
    this.intro = intro;
    this.ivGo = ivGo;
    this.ivJishutuikuan = ivJishutuikuan;
    this.ivKefu = ivKefu;
    this.ivLike = ivLike;
    this.ivShouhoubaozhang = ivShouhoubaozhang;
    this.ivZhengping = ivZhengping;
    this.kcCount = kcCount;
    this.layoutCart = layoutCart;
    this.layoutKefu = layoutKefu;
    this.layoutLike = layoutLike;
    this.llJishutuikuan = llJishutuikuan;
    this.llShouhoubaozhang = llShouhoubaozhang;
    this.llZhengping = llZhengping;
    this.markPrice = markPrice;
    this.min = min;
    this.name = name;
    this.nameP = nameP;
    this.ovipp = ovipp;
    this.p1 = p1;
    this.price = price;
    this.priceName = priceName;
    this.recycler = recycler;
    this.rightText = rightText;
    this.rlGoodsType = rlGoodsType;
    this.subtitle = subtitle;
    this.tvJishutuikuan = tvJishutuikuan;
    this.tvPirce = tvPirce;
    this.tvShouhoubaozhang = tvShouhoubaozhang;
    this.tvSvipHint = tvSvipHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhengping = tvZhengping;
    this.tvdh = tvdh;
    this.vipLayout = vipLayout;
    this.web = web;
    this.ysCount = ysCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received. After inflate this is the freshly inflated top-level
    // LinearLayout, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML get no parent LayoutParams at
    // inflation time. The view is not attached anywhere, so the caller must place it, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, even when attaching. With true, LayoutInflater would
    // return the parent rather than the new root, and bind would then search the wrong tree and
    // cast the parent to LinearLayout. Passing the parent still lets its LayoutParams type be used
    // for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      // Attaching happens before bind. The lookups search only below root, so whether root is
      // attached does not change which views they find.
      parent.addView(root);
    }
    // Any failure in bind, a missing id or a view of the wrong class, is thrown from here to the
    // inflate caller.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the layout has views for add and add_cart but none for address, the first two
    // lookups succeed and id is left at R.id.address. The break then skips every later lookup and
    // the constructor call, and the message names that address resource.
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view that has the right id but an unrelated class throws a
      // ClassCastException here, not the missing-view error below.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      // Every lookup below has this same null check and break. The order of the lookups only
      // decides which missing id is reported first when several are absent.
      if (add == null) {
        break missingId;
      }

      id = R.id.add_cart;
      TextView addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      // The result is cast to the library Banner class, so the layout has to declare that class,
      // or a subclass, for this id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_in;
      TextView bannerIn = ViewBindings.findChildViewById(rootView, id);
      if (bannerIn == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barImage;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.bar_more;
      TextView barMore = ViewBindings.findChildViewById(rootView, id);
      if (barMore == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_svip;
      ImageView btnSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnSvip == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.couplayout;
      LinearLayout couplayout = ViewBindings.findChildViewById(rootView, id);
      if (couplayout == null) {
        break missingId;
      }

      id = R.id.crat_num;
      TextView cratNum = ViewBindings.findChildViewById(rootView, id);
      if (cratNum == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_jishutuikuan;
      ImageView ivJishutuikuan = ViewBindings.findChildViewById(rootView, id);
      if (ivJishutuikuan == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      // The cast to CircleImageView means a plain ImageView with this id would fail with a
      // ClassCastException.
      CircleImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_shouhoubaozhang;
      ImageView ivShouhoubaozhang = ViewBindings.findChildViewById(rootView, id);
      if (ivShouhoubaozhang == null) {
        break missingId;
      }

      id = R.id.iv_zhengping;
      ImageView ivZhengping = ViewBindings.findChildViewById(rootView, id);
      if (ivZhengping == null) {
        break missingId;
      }

      id = R.id.kc_count;
      TextView kcCount = ViewBindings.findChildViewById(rootView, id);
      if (kcCount == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      FrameLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layout_kefu;
      LinearLayout layoutKefu = ViewBindings.findChildViewById(rootView, id);
      if (layoutKefu == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.ll_jishutuikuan;
      LinearLayout llJishutuikuan = ViewBindings.findChildViewById(rootView, id);
      if (llJishutuikuan == null) {
        break missingId;
      }

      id = R.id.ll_shouhoubaozhang;
      LinearLayout llShouhoubaozhang = ViewBindings.findChildViewById(rootView, id);
      if (llShouhoubaozhang == null) {
        break missingId;
      }

      id = R.id.ll_zhengping;
      LinearLayout llZhengping = ViewBindings.findChildViewById(rootView, id);
      if (llZhengping == null) {
        break missingId;
      }

      id = R.id.mark_price;
      TextView markPrice = ViewBindings.findChildViewById(rootView, id);
      if (markPrice == null) {
        break missingId;
      }

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_p;
      TextView nameP = ViewBindings.findChildViewById(rootView, id);
      if (nameP == null) {
        break missingId;
      }

      id = R.id.ovipp;
      TextView ovipp = ViewBindings.findChildViewById(rootView, id);
      if (ovipp == null) {
        break missingId;
      }

      // The Java name p1 comes from the resource id p_1, following the same
      // underscore-to-camelCase mapping as the other fields, such as name_p to nameP.
      id = R.id.p_1;
      TextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_name;
      TextView priceName = ViewBindings.findChildViewById(rootView, id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Found by id only. Whatever adapter setup the layout XML implies is not checked here.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_goods_type;
      RelativeLayout rlGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsType == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_jishutuikuan;
      TextView tvJishutuikuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJishutuikuan == null) {
        break missingId;
      }

      // The field name tvPirce follows this id spelling exactly, so renaming either one alone
      // breaks the link between the layout and the code.
      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_shouhoubaozhang;
      TextView tvShouhoubaozhang = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhoubaozhang == null) {
        break missingId;
      }

      id = R.id.tv_svip_hint;
      TextView tvSvipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhengping;
      TextView tvZhengping = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengping == null) {
        break missingId;
      }

      id = R.id.tvdh;
      TextView tvdh = ViewBindings.findChildViewById(rootView, id);
      if (tvdh == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      FrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.web;
      // The cast requires the layout to declare the app's NestedScrollWebView, not a plain
      // WebView, for R.id.web.
      NestedScrollWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call means all 56 children were found.
      id = R.id.ys_count;
      TextView ysCount = ViewBindings.findChildViewById(rootView, id);
      if (ysCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a layout whose root is
      // some other ViewGroup fails here with a ClassCastException even when every child exists.
      // Many arguments share the TextView type, so swapping two of them would still compile but
      // bind the wrong views; the order must match the constructor parameters exactly.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, add, addCart, address,
          addressLayout, backBtn, banner, bannerIn, bar, barImage, barMore, barTitle, brand, btnBuy,
          btnCart, btnSvip, count, couplayout, cratNum, img, intro, ivGo, ivJishutuikuan, ivKefu,
          ivLike, ivShouhoubaozhang, ivZhengping, kcCount, layoutCart, layoutKefu, layoutLike,
          llJishutuikuan, llShouhoubaozhang, llZhengping, markPrice, min, name, nameP, ovipp, p1,
          price, priceName, recycler, rightText, rlGoodsType, subtitle, tvJishutuikuan, tvPirce,
          tvShouhoubaozhang, tvSvipHint, tvTime, tvTitle, tvZhengping, tvdh, vipLayout, web,
          ysCount);
    }
    // The value of id here is the one set just before the failed lookup. getResourceName turns
    // that integer into a readable package:type/entry name, which identifies the missing view
    // better than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind keep its @NonNull return type. Callers
    // see the failure at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
