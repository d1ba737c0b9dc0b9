/*
 * Wraps an inflated goods-order layout in an object that holds typed, final references to its
 * views, so callers reach them without repeated lookups. inflate produces the view tree and hands
 * it to bind. bind looks up each required id beneath the root, stops at the first one that is
 * absent, and only when all are present passes them to the private constructor. The result is an
 * all-or-nothing contract: a returned binding never contains a null view, and a failed bind throws
 * with the name of the missing id. Ids such as bar_title, l_btn, layout and r_btn also appear in
 * the goods-list binding, but each binding searches only beneath its own root, so they do not
 * clash.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final RelativeLayout btnBeizhu;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnStoreziti;

  @NonNull
  public final TextView btnWuliups;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goodsList;

  /**
   * Declared as RoundedImageView rather than ImageView, so the view under iv_alipay must be that
   * library class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RoundedImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final ImageView lBtn;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Typed as plain View, so any kind of view under line1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameP;

  @NonNull
  public final LinearLayout payLayout;

  /**
   * Typed as TextView here while the goods-list binding types its r_btn as ImageView; the same id
   * name does not fix the view type, which each layout decides.
   */
  @NonNull
  public final TextView rBtn;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView shifuPirce;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoup;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvYfPrice;

  @NonNull
  public final TextView tvYfPriceNum;

  @NonNull
  public final TextView tvYhCount;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvYuling;

  @NonNull
  public final TextView tvdh;

  @NonNull
  public final RelativeLayout yhqLayout;

  @NonNull
  public final RelativeLayout yufeilayout;

  @NonNull
  public final TextView yulin;

  @NonNull
  public final RelativeLayout yulinLayout;

  /**
   * Private so that instances exist only after bind has confirmed every view; it assigns each
   * argument to its field and validates nothing, relying on bind for that.
   */
  private ActivityGoodsOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout addressLayout, @NonNull TextView barTitle,
      @NonNull RelativeLayout btnBeizhu, @NonNull TextView btnOk, @NonNull TextView btnStoreziti,
      @NonNull TextView btnWuliups, @NonNull TextView content, @NonNull TextView goodsList,
      @NonNull RoundedImageView ivAlipay, @NonNull ImageView ivAlipayCheck,
      @NonNull ImageView ivGo, @NonNull RoundedImageView ivWechat,
      @NonNull ImageView ivWechatCheck, @NonNull ImageView lBtn, @NonNull RelativeLayout layout,
      @NonNull View line1, @NonNull TextView nameP, @NonNull LinearLayout payLayout,
      @NonNull TextView rBtn, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWechat,
      @NonNull TextView shifuPirce, @NonNull TextView tvAlipay, @NonNull TextView tvBeizhu,
      @NonNull TextView tvCount, @NonNull TextView tvCoup, @NonNull TextView tvGoods,
      @NonNull TextView tvHint, @NonNull TextView tvPrice, @NonNull TextView tvPriceNum,
      @NonNull TextView tvWechat, @NonNull TextView tvYfPrice, @NonNull TextView tvYfPriceNum,
      @NonNull TextView tvYhCount, @NonNull TextView tvYhq, @NonNull TextView tvYuling,
      @NonNull TextView tvdh, @NonNull RelativeLayout yhqLayout,
      @NonNull RelativeLayout yufeilayout, @NonNull TextView yulin,
      @NonNull RelativeLayout yulinLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.barTitle = barTitle;
    this.btnBeizhu = btnBeizhu;
    this.btnOk = btnOk;
    this.btnStoreziti = btnStoreziti;
    this.btnWuliups = btnWuliups;
    this.content = content;
    this.goodsList = goodsList;
    this.ivAlipay = ivAlipay;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivGo = ivGo;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.lBtn = lBtn;
    this.layout = layout;
    this.line1 = line1;
    this.nameP = nameP;
    this.payLayout = payLayout;
    this.rBtn = rBtn;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.shifuPirce = shifuPirce;
    this.tvAlipay = tvAlipay;
    this.tvBeizhu = tvBeizhu;
    this.tvCount = tvCount;
    this.tvCoup = tvCoup;
    this.tvGoods = tvGoods;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvPriceNum = tvPriceNum;
    this.tvWechat = tvWechat;
    this.tvYfPrice = tvYfPrice;
    this.tvYfPriceNum = tvYfPriceNum;
    this.tvYhCount = tvYhCount;
    this.tvYhq = tvYhq;
    this.tvYuling = tvYuling;
    this.tvdh = tvdh;
    this.yhqLayout = yhqLayout;
    this.yufeilayout = yufeilayout;
    this.yulin = yulin;
    this.yulinLayout = yulinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once, so repeated calls hand back one
    // object.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved
    // against a container and the caller must place getRoot() in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflating with attach true returns
    // the parent instead of the layout root that bind expects; the view is added by hand
    // afterwards. The parent, when present, still supplies the root's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order of id name, from address to yulin_layout. If, say, both btn_ok and
    // tv_price are absent, the break at btn_ok fires first, id holds R.id.btn_ok, and tv_price is
    // never checked.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic over the assigned type, so a view that exists but has the
      // wrong class fails with ClassCastException at the assignment instead of taking the
      // missing-view path.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_beizhu;
      RelativeLayout btnBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (btnBeizhu == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_storeziti;
      TextView btnStoreziti = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreziti == null) {
        break missingId;
      }

      id = R.id.btn_wuliups;
      TextView btnWuliups = ViewBindings.findChildViewById(rootView, id);
      if (btnWuliups == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goods_list;
      TextView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      // The lookup returns whatever view carries iv_alipay; the RoundedImageView type is enforced
      // only by the assignment, as with every other field.
      RoundedImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      RoundedImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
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

      id = R.id.line1;
      // Because line1 accepts any View, the only way this step can fail is if no view with that id
      // exists.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name_p;
      TextView nameP = ViewBindings.findChildViewById(rootView, id);
      if (nameP == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.r_btn;
      // Resolved as TextView to match its field; a layout that puts an ImageView under r_btn would
      // fail here with a cast error, not the missing-view exception.
      TextView rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.shifu_pirce;
      TextView shifuPirce = ViewBindings.findChildViewById(rootView, id);
      if (shifuPirce == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coup;
      TextView tvCoup = ViewBindings.findChildViewById(rootView, id);
      if (tvCoup == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_yf_price;
      TextView tvYfPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYfPrice == null) {
        break missingId;
      }

      id = R.id.tv_yf_price_num;
      TextView tvYfPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYfPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_yh_count;
      TextView tvYhCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYhCount == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.tv_yuling;
      TextView tvYuling = ViewBindings.findChildViewById(rootView, id);
      if (tvYuling == null) {
        break missingId;
      }

      id = R.id.tvdh;
      TextView tvdh = ViewBindings.findChildViewById(rootView, id);
      if (tvdh == null) {
        break missingId;
      }

      id = R.id.yhq_layout;
      RelativeLayout yhqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhqLayout == null) {
        break missingId;
      }

      id = R.id.yufeilayout;
      RelativeLayout yufeilayout = ViewBindings.findChildViewById(rootView, id);
      if (yufeilayout == null) {
        break missingId;
      }

      id = R.id.yulin;
      TextView yulin = ViewBindings.findChildViewById(rootView, id);
      if (yulin == null) {
        break missingId;
      }

      id = R.id.yulin_layout;
      RelativeLayout yulinLayout = ViewBindings.findChildViewById(rootView, id);
      if (yulinLayout == null) {
        break missingId;
      }

      // Runs only after every null check above has passed; the arguments follow the constructor's
      // parameter order exactly, which matches the field order. The cast assumes the layout root
      // is a LinearLayout.
      return new ActivityGoodsOrderBinding((LinearLayout) rootView, address, addressLayout,
          barTitle, btnBeizhu, btnOk, btnStoreziti, btnWuliups, content, goodsList, ivAlipay,
          ivAlipayCheck, ivGo, ivWechat, ivWechatCheck, lBtn, layout, line1, nameP, payLayout, rBtn,
          rlAlipay, rlWechat, shifuPirce, tvAlipay, tvBeizhu, tvCount, tvCoup, tvGoods, tvHint,
          tvPrice, tvPriceNum, tvWechat, tvYfPrice, tvYfPriceNum, tvYhCount, tvYhq, tvYuling, tvdh,
          yhqLayout, yufeilayout, yulin, yulinLayout);
    }
    // Reached only by a break, with id still holding the last id tried; getResourceName turns it
    // into package:type/entry form, so a missing tv_hint gives a message ending in id/tv_hint. The
    // exception is a NullPointerException, so callers that catch it cannot tell it apart from
    // other null failures by type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
