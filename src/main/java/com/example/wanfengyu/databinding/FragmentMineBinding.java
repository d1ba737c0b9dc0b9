/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach each one
 * without looking it up again. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up every required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all are found does it call
 * the private constructor, which stores each view in a final field; the root itself is exposed
 * through getRoot.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change after construction: every field is final and non-null, and bind is the
 * only way to obtain one. A live instance therefore means every listed view was found.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the child whose id is the snake_case form of the field
   * name, for example accountTv from R.id.account_tv. Its declared type is the type that the
   * lookup in bind assigns to.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final RelativeLayout btnDh;

  @NonNull
  public final LinearLayout btnSjxx;

  @NonNull
  public final RelativeLayout btnStore;

  @NonNull
  public final TextView btnSvip;

  @NonNull
  public final LinearLayout btnTodayOder;

  @NonNull
  public final LinearLayout btnYue;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final TextView huiyangma;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutHuiyuanma;

  @NonNull
  public final FrameLayout layoutNews;

  @NonNull
  public final RelativeLayout leaseOrderAll;

  @NonNull
  public final LinearLayout leaseOrderDdp;

  @NonNull
  public final LinearLayout leaseOrderWdc;

  @NonNull
  public final LinearLayout leaseOrderWiat;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Only a RecyclerView reference: nothing here attaches an adapter or a layout manager, so the
   * caller must set those before it shows items.
   */
  @NonNull
  public final RecyclerView moreReyView;

  @NonNull
  public final RelativeLayout myOrderAll;

  @NonNull
  public final LinearLayout myOrderDdp;

  @NonNull
  public final LinearLayout myOrderDfh;

  @NonNull
  public final LinearLayout myOrderDsh;

  @NonNull
  public final LinearLayout myOrderLayout;

  @NonNull
  public final LinearLayout myOrderWait;

  @NonNull
  public final LinearLayout myYudingLayout;

  @NonNull
  public final CircleImageView redpoint;

  @NonNull
  public final CircleImageView redpoint1;

  @NonNull
  public final CircleImageView redpoint2;

  @NonNull
  public final CircleImageView redpoint3;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library. FragmentMyCommentBinding
   * also uses the id name refreshview, but each binding looks it up only inside its own root.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final LinearLayout rlAccount;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Typed ImageView, unlike the TextView fields that share the tv prefix, so assigning it to a
   * TextView would not compile.
   */
  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvCoinBot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHuiyangma;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenBot;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvSvipHint;

  @NonNull
  public final TextView tvYulin;

  @NonNull
  public final TextView tvYulintr;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipimg;

  @NonNull
  public final TextView zbtnZhuanyulin;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in the new-expression at the end of
   * bind: many parameters share a type, so a swap would compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTv,
      @NonNull RelativeLayout bar, @NonNull RelativeLayout btnDh, @NonNull LinearLayout btnSjxx,
      @NonNull RelativeLayout btnStore, @NonNull TextView btnSvip,
      @NonNull LinearLayout btnTodayOder, @NonNull LinearLayout btnYue, @NonNull FrameLayout flImg,
      @NonNull TextView huiyangma, @NonNull ImageView imgBg, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView ivAere, @NonNull ImageView ivGo,
      @NonNull ImageView ivInfoMore, @NonNull ImageView ivNews, @NonNull ImageView ivSetting,
      @NonNull LinearLayout layoutHuiyuanma, @NonNull FrameLayout layoutNews,
      @NonNull RelativeLayout leaseOrderAll, @NonNull LinearLayout leaseOrderDdp,
      @NonNull LinearLayout leaseOrderWdc, @NonNull LinearLayout leaseOrderWiat,
      @NonNull LinearLayout llJifen, @NonNull LinearLayout llTag, @NonNull RecyclerView moreReyView,
      @NonNull RelativeLayout myOrderAll, @NonNull LinearLayout myOrderDdp,
      @NonNull LinearLayout myOrderDfh, @NonNull LinearLayout myOrderDsh,
      @NonNull LinearLayout myOrderLayout, @NonNull LinearLayout myOrderWait,
      @NonNull LinearLayout myYudingLayout, @NonNull CircleImageView redpoint,
      @NonNull CircleImageView redpoint1, @NonNull CircleImageView redpoint2,
      @NonNull CircleImageView redpoint3, @NonNull SmartRefreshLayout refreshview,
      @NonNull LinearLayout rlAccount, @NonNull RelativeLayout rlLogin,
      @NonNull LinearLayout storeLayout, @NonNull ImageView tvBtTag, @NonNull TextView tvCoinBot,
      @NonNull TextView tvHint, @NonNull TextView tvHuiyangma, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenBot, @NonNull TextView tvJl, @NonNull TextView tvSvipHint,
      @NonNull TextView tvYulin, @NonNull TextView tvYulintr, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull ImageView vipimg, @NonNull TextView zbtnZhuanyulin) {
    // Plain field assignments with no copying or validation; the null checks happen earlier, in
    // bind.
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.bar = bar;
    this.btnDh = btnDh;
    this.btnSjxx = btnSjxx;
    this.btnStore = btnStore;
    this.btnSvip = btnSvip;
    this.btnTodayOder = btnTodayOder;
    this.btnYue = btnYue;
    this.flImg = flImg;
    this.huiyangma = huiyangma;
    this.imgBg = imgBg;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivAere = ivAere;
    this.ivGo = ivGo;
    this.ivInfoMore = ivInfoMore;
    this.ivNews = ivNews;
    this.ivSetting = ivSetting;
    this.layoutHuiyuanma = layoutHuiyuanma;
    this.layoutNews = layoutNews;
    this.leaseOrderAll = leaseOrderAll;
    this.leaseOrderDdp = leaseOrderDdp;
    this.leaseOrderWdc = leaseOrderWdc;
    this.leaseOrderWiat = leaseOrderWiat;
    this.llJifen = llJifen;
    this.llTag = llTag;
    this.moreReyView = moreReyView;
    this.myOrderAll = myOrderAll;
    this.myOrderDdp = myOrderDdp;
    this.myOrderDfh = myOrderDfh;
    this.myOrderDsh = myOrderDsh;
    this.myOrderLayout = myOrderLayout;
    this.myOrderWait = myOrderWait;
    this.myYudingLayout = myYudingLayout;
    this.redpoint = redpoint;
    this.redpoint1 = redpoint1;
    this.redpoint2 = redpoint2;
    this.redpoint3 = redpoint3;
    this.refreshview = refreshview;
    this.rlAccount = rlAccount;
    this.rlLogin = rlLogin;
    this.storeLayout = storeLayout;
    this.tvBtTag = tvBtTag;
    this.tvCoinBot = tvCoinBot;
    this.tvHint = tvHint;
    this.tvHuiyangma = tvHuiyangma;
    this.tvJifen = tvJifen;
    this.tvJifenBot = tvJifenBot;
    this.tvJl = tvJl;
    this.tvSvipHint = tvSvipHint;
    this.tvYulin = tvYulin;
    this.tvYulintr = tvYulintr;
    this.userImg = userImg;
    this.userName = userName;
    this.vipimg = vipimg;
    this.zbtnZhuanyulin = zbtnZhuanyulin;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent. It passes a null parent and attachToParent false, so
   * the inflated root takes no layout parameters from a container and is not added anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it. When it is false, parent may be null and serves only as the source of layout parameters
   * during inflation.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With false,
    // LayoutInflater returns the layout's own root instead of the parent, and that root is the
    // view bind needs to cast to LinearLayout; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching happens by hand after inflation so that root stays the inflated layout root. The
    // lookups in bind then search only under that root and never among the parent's other
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, provided it is a LinearLayout whose subtree
   * holds every listed id. ViewBindings.findChildViewById searches below rootView, not rootView
   * itself.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks out to the error
    // path below, while the success path returns from inside the block, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // id is assigned before every lookup, not after, which is what lets the error path name the
      // view. Lookups run in this order, so if several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.account_tv;
      // findChildViewById is generic, so its result is assigned straight to TextView without an
      // explicit cast. If the view under this id were of another class, the implicit cast would
      // throw ClassCastException here, not the missing-view error.
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      // A null result, not an exception, signals that the view is missing. The break sends control
      // to the error path with id still equal to R.id.account_tv.
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_dh;
      RelativeLayout btnDh = ViewBindings.findChildViewById(rootView, id);
      if (btnDh == null) {
        break missingId;
      }

      id = R.id.btn_sjxx;
      LinearLayout btnSjxx = ViewBindings.findChildViewById(rootView, id);
      if (btnSjxx == null) {
        break missingId;
      }

      id = R.id.btn_store;
      RelativeLayout btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btn_svip;
      TextView btnSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnSvip == null) {
        break missingId;
      }

      id = R.id.btn_today_oder;
      LinearLayout btnTodayOder = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayOder == null) {
        break missingId;
      }

      id = R.id.btn_yue;
      LinearLayout btnYue = ViewBindings.findChildViewById(rootView, id);
      if (btnYue == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.huiyangma;
      TextView huiyangma = ViewBindings.findChildViewById(rootView, id);
      if (huiyangma == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_info_more;
      ImageView ivInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMore == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_huiyuanma;
      LinearLayout layoutHuiyuanma = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuiyuanma == null) {
        break missingId;
      }

      id = R.id.layout_news;
      FrameLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.lease_order_all;
      RelativeLayout leaseOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderAll == null) {
        break missingId;
      }

      id = R.id.lease_order_ddp;
      LinearLayout leaseOrderDdp = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderDdp == null) {
        break missingId;
      }

      id = R.id.lease_order_wdc;
      LinearLayout leaseOrderWdc = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderWdc == null) {
        break missingId;
      }

      id = R.id.lease_order_wiat;
      LinearLayout leaseOrderWiat = ViewBindings.findChildViewById(rootView, id);
      if (leaseOrderWiat == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.more_rey_view;
      RecyclerView moreReyView = ViewBindings.findChildViewById(rootView, id);
      if (moreReyView == null) {
        break missingId;
      }

      id = R.id.my_order_all;
      RelativeLayout myOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (myOrderAll == null) {
        break missingId;
      }

      id = R.id.my_order_ddp;
      LinearLayout myOrderDdp = ViewBindings.findChildViewById(rootView, id);
      if (myOrderDdp == null) {
        break missingId;
      }

      id = R.id.my_order_dfh;
      LinearLayout myOrderDfh = ViewBindings.findChildViewById(rootView, id);
      if (myOrderDfh == null) {
        break missingId;
      }

      id = R.id.my_order_dsh;
      LinearLayout myOrderDsh = ViewBindings.findChildViewById(rootView, id);
      if (myOrderDsh == null) {
        break missingId;
      }

      id = R.id.my_order_layout;
      LinearLayout myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.my_order_wait;
      LinearLayout myOrderWait = ViewBindings.findChildViewById(rootView, id);
      if (myOrderWait == null) {
        break missingId;
      }

      id = R.id.my_yuding_layout;
      LinearLayout myYudingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myYudingLayout == null) {
        break missingId;
      }

      id = R.id.redpoint;
      CircleImageView redpoint = ViewBindings.findChildViewById(rootView, id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.redpoint1;
      CircleImageView redpoint1 = ViewBindings.findChildViewById(rootView, id);
      if (redpoint1 == null) {
        break missingId;
      }

      id = R.id.redpoint2;
      CircleImageView redpoint2 = ViewBindings.findChildViewById(rootView, id);
      if (redpoint2 == null) {
        break missingId;
      }

      id = R.id.redpoint3;
      CircleImageView redpoint3 = ViewBindings.findChildViewById(rootView, id);
      if (redpoint3 == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rl_account;
      LinearLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_coin_bot;
      TextView tvCoinBot = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBot == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_huiyangma;
      TextView tvHuiyangma = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyangma == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifen_bot;
      TextView tvJifenBot = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenBot == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_svip_hint;
      TextView tvSvipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipHint == null) {
        break missingId;
      }

      id = R.id.tv_yulin;
      TextView tvYulin = ViewBindings.findChildViewById(rootView, id);
      if (tvYulin == null) {
        break missingId;
      }

      id = R.id.tv_yulintr;
      TextView tvYulintr = ViewBindings.findChildViewById(rootView, id);
      if (tvYulintr == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipimg;
      ImageView vipimg = ViewBindings.findChildViewById(rootView, id);
      if (vipimg == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view was found under the
      // root.
      id = R.id.zbtn_zhuanyulin;
      TextView zbtnZhuanyulin = ViewBindings.findChildViewById(rootView, id);
      if (zbtnZhuanyulin == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException, even though every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, accountTv, bar, btnDh, btnSjxx,
          btnStore, btnSvip, btnTodayOder, btnYue, flImg, huiyangma, imgBg, iv, iv1, ivAere, ivGo,
          ivInfoMore, ivNews, ivSetting, layoutHuiyuanma, layoutNews, leaseOrderAll, leaseOrderDdp,
          leaseOrderWdc, leaseOrderWiat, llJifen, llTag, moreReyView, myOrderAll, myOrderDdp,
          myOrderDfh, myOrderDsh, myOrderLayout, myOrderWait, myYudingLayout, redpoint, redpoint1,
          redpoint2, redpoint3, refreshview, rlAccount, rlLogin, storeLayout, tvBtTag, tvCoinBot,
          tvHint, tvHuiyangma, tvJifen, tvJifenBot, tvJl, tvSvipHint, tvYulin, tvYulintr, userImg,
          userName, vipimg, zbtnZhuanyulin);
    }
    // Resources.getResourceName turns the numeric id back into its full name in package:type/entry
    // form. For example, if R.id.bar is absent, the block breaks with id equal to R.id.bar, and
    // the message reads "Missing required view with ID:" followed by the package name and
    // ":id/bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
