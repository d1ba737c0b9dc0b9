/*
 * Wraps the order-detail layout in an object whose final fields point straight at its child views,
 * so callers can use each widget without searching the view tree. Either inflate overload loads
 * the layout resource, attaches it to a parent if asked, and hands the root to bind. bind looks up
 * every required child by id and calls the private constructor only when all of them are found.
 * The bar child is wrapped by ActionBarBinding.bind, so the bar field holds a binding rather than
 * a view. If any id is absent, bind throws a NullPointerException naming that resource, so the
 * layout and this class must agree on ids and view types.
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

/**
 * Instances come only from bind, so every field is non-null and fixed once built. The fields hold
 * references into the live view tree, so changing a widget through a field changes what the
 * inflated layout shows.
 */
public final class ActivityOrderDetailAvtivityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails with a ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView addName;

  @NonNull
  public final TextView addPhone;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressD;

  /**
   * Unlike its neighbours, this field is not the child view itself but the result of
   * ActionBarBinding.bind on the child whose id is bar.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView daohang;

  @NonNull
  public final TextView goods;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Only the RecyclerView is found here; no adapter or layout manager is set in this class, so
   * callers must attach them before it shows rows.
   */
  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView infoCrTime;

  @NonNull
  public final TextView infoMk;

  @NonNull
  public final TextView infoNum;

  @NonNull
  public final TextView infoPayTime;

  @NonNull
  public final TextView infoPrice;

  @NonNull
  public final TextView infoStatus;

  /**
   * The line fields are typed as plain View because bind asks for nothing narrower; their concrete
   * class is whatever the layout declares.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView shifuPirce;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final RelativeLayout storeLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TextView storePhonetv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInfoCrTime;

  @NonNull
  public final TextView tvInfoMk;

  @NonNull
  public final TextView tvInfoNum;

  @NonNull
  public final TextView tvInfoPayTime;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvInfoStatus;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvYouhuiPrice;

  @NonNull
  public final TextView tvYuling;

  @NonNull
  public final TextView tvYunfeiPrice;

  @NonNull
  public final TextView wuliBtn;

  @NonNull
  public final RelativeLayout wuliLayout;

  @NonNull
  public final ImageView wuliuImg;

  @NonNull
  public final TextView youhuiPrice;

  @NonNull
  public final TextView yuling;

  @NonNull
  public final TextView yunfeiPrice;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the type
   * TextView, so swapping two of them, here or at the call in bind, would still compile but would
   * point a field at the wrong widget.
   */
  private ActivityOrderDetailAvtivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImg, @NonNull RelativeLayout addLayout, @NonNull TextView addName,
      @NonNull TextView addPhone, @NonNull TextView address, @NonNull TextView addressD,
      @NonNull ActionBarBinding bar, @NonNull TextView btnOk, @NonNull TextView codeBtn,
      @NonNull TextView daohang, @NonNull TextView goods, @NonNull TextView goodsPrice,
      @NonNull RecyclerView goodsRecycler, @NonNull TextView hint, @NonNull TextView infoCrTime,
      @NonNull TextView infoMk, @NonNull TextView infoNum, @NonNull TextView infoPayTime,
      @NonNull TextView infoPrice, @NonNull TextView infoStatus, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull TextView orderInfo, @NonNull TextView orderPrice,
      @NonNull LinearLayout payLayout, @NonNull TextView shifuPirce, @NonNull TextView status,
      @NonNull TextView storeAddress, @NonNull RelativeLayout storeLayout,
      @NonNull TextView storeName, @NonNull TextView storePhone, @NonNull TextView storePhonetv,
      @NonNull TextView time, @NonNull TextView tvGoodsPrice, @NonNull TextView tvInfoCrTime,
      @NonNull TextView tvInfoMk, @NonNull TextView tvInfoNum, @NonNull TextView tvInfoPayTime,
      @NonNull TextView tvInfoPrice, @NonNull TextView tvInfoStatus,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvYouhuiPrice, @NonNull TextView tvYuling,
      @NonNull TextView tvYunfeiPrice, @NonNull TextView wuliBtn,
      @NonNull RelativeLayout wuliLayout, @NonNull ImageView wuliuImg,
      @NonNull TextView youhuiPrice, @NonNull TextView yuling, @NonNull TextView yunfeiPrice) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addLayout = addLayout;
    this.addName = addName;
    this.addPhone = addPhone;
    this.address = address;
    this.addressD = addressD;
    this.bar = bar;
    this.btnOk = btnOk;
    this.codeBtn = codeBtn;
    this.daohang = daohang;
    this.goods = goods;
    this.goodsPrice = goodsPrice;
    this.goodsRecycler = goodsRecycler;
    this.hint = hint;
    this.infoCrTime = infoCrTime;
    this.infoMk = infoMk;
    this.infoNum = infoNum;
    this.infoPayTime = infoPayTime;
    this.infoPrice = infoPrice;
    this.infoStatus = infoStatus;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.orderInfo = orderInfo;
    this.orderPrice = orderPrice;
    this.payLayout = payLayout;
    this.shifuPirce = shifuPirce;
    this.status = status;
    this.storeAddress = storeAddress;
    this.storeLayout = storeLayout;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.storePhonetv = storePhonetv;
    this.time = time;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInfoCrTime = tvInfoCrTime;
    this.tvInfoMk = tvInfoMk;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoPayTime = tvInfoPayTime;
    this.tvInfoPrice = tvInfoPrice;
    this.tvInfoStatus = tvInfoStatus;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStoreAddress = tvStoreAddress;
    this.tvYouhuiPrice = tvYouhuiPrice;
    this.tvYuling = tvYuling;
    this.tvYunfeiPrice = tvYunfeiPrice;
    this.wuliBtn = wuliBtn;
    this.wuliLayout = wuliLayout;
    this.wuliuImg = wuliuImg;
    this.youhuiPrice = youhuiPrice;
    this.yuling = yuling;
    this.yunfeiPrice = yunfeiPrice;
  }

  /**
   * Returns the same root object on every call; this is the view a caller shows or attaches, while
   * the other fields reach into it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params from the root tag are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityOrderDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params. Attaching is then done by hand on the next lines, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout with a missing id has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Checks run in a fixed order, so only the
   * first absent id is reported: if both add_img and yunfei_price were missing, the message would
   * name add_img.
   */
  @NonNull
  public static ActivityOrderDetailAvtivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside the labeled block, so the code after it runs only after
    // a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.add_img;
      // findChildViewById is generic, so the type of the variable fixes the expected class. A view
      // with this id but a different class fails here with a ClassCastException rather than
      // producing null.
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_layout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_name;
      TextView addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.add_phone;
      TextView addPhone = ViewBindings.findChildViewById(rootView, id);
      if (addPhone == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_d;
      TextView addressD = ViewBindings.findChildViewById(rootView, id);
      if (addressD == null) {
        break missingId;
      }

      id = R.id.bar;
      // The bar child is fetched as a plain View because it is handed to a nested binding instead
      // of being stored directly.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything ActionBarBinding.bind throws while binding
      // the bar's own children leaves this method unchanged and bypasses the missing-id message
      // below.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.daohang;
      TextView daohang = ViewBindings.findChildViewById(rootView, id);
      if (daohang == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info_cr_time;
      TextView infoCrTime = ViewBindings.findChildViewById(rootView, id);
      if (infoCrTime == null) {
        break missingId;
      }

      id = R.id.info_mk;
      TextView infoMk = ViewBindings.findChildViewById(rootView, id);
      if (infoMk == null) {
        break missingId;
      }

      id = R.id.info_num;
      TextView infoNum = ViewBindings.findChildViewById(rootView, id);
      if (infoNum == null) {
        break missingId;
      }

      id = R.id.info_pay_time;
      TextView infoPayTime = ViewBindings.findChildViewById(rootView, id);
      if (infoPayTime == null) {
        break missingId;
      }

      id = R.id.info_price;
      TextView infoPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoPrice == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.order_info;
      TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      // payLayout must be a LinearLayout in the layout; as with every typed lookup, another class
      // fails at this assignment instead of reaching the null check.
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.shifu_pirce;
      TextView shifuPirce = ViewBindings.findChildViewById(rootView, id);
      if (shifuPirce == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_layout;
      RelativeLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_phone;
      TextView storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.store_phonetv;
      TextView storePhonetv = ViewBindings.findChildViewById(rootView, id);
      if (storePhonetv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_cr_time;
      TextView tvInfoCrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCrTime == null) {
        break missingId;
      }

      id = R.id.tv_info_mk;
      TextView tvInfoMk = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMk == null) {
        break missingId;
      }

      id = R.id.tv_info_num;
      TextView tvInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_info_pay_time;
      TextView tvInfoPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayTime == null) {
        break missingId;
      }

      id = R.id.tv_info_price;
      TextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_status;
      TextView tvInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_youhui_price;
      TextView tvYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_yuling;
      TextView tvYuling = ViewBindings.findChildViewById(rootView, id);
      if (tvYuling == null) {
        break missingId;
      }

      id = R.id.tv_yunfei_price;
      TextView tvYunfeiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYunfeiPrice == null) {
        break missingId;
      }

      id = R.id.wuli_btn;
      TextView wuliBtn = ViewBindings.findChildViewById(rootView, id);
      if (wuliBtn == null) {
        break missingId;
      }

      id = R.id.wuli_layout;
      RelativeLayout wuliLayout = ViewBindings.findChildViewById(rootView, id);
      if (wuliLayout == null) {
        break missingId;
      }

      id = R.id.wuliu_img;
      ImageView wuliuImg = ViewBindings.findChildViewById(rootView, id);
      if (wuliuImg == null) {
        break missingId;
      }

      id = R.id.youhui_price;
      TextView youhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (youhuiPrice == null) {
        break missingId;
      }

      id = R.id.yuling;
      TextView yuling = ViewBindings.findChildViewById(rootView, id);
      if (yuling == null) {
        break missingId;
      }

      id = R.id.yunfei_price;
      TextView yunfeiPrice = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiPrice == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all lookups have passed. The
      // argument order must match the constructor parameter by parameter.
      return new ActivityOrderDetailAvtivityBinding((LinearLayout) rootView, addImg, addLayout,
          addName, addPhone, address, addressD, binding_bar, btnOk, codeBtn, daohang, goods,
          goodsPrice, goodsRecycler, hint, infoCrTime, infoMk, infoNum, infoPayTime, infoPrice,
          infoStatus, line, line1, line2, line3, line4, line5, orderInfo, orderPrice, payLayout,
          shifuPirce, status, storeAddress, storeLayout, storeName, storePhone, storePhonetv, time,
          tvGoodsPrice, tvInfoCrTime, tvInfoMk, tvInfoNum, tvInfoPayTime, tvInfoPrice, tvInfoStatus,
          tvOrderPrice, tvStoreAddress, tvYouhuiPrice, tvYuling, tvYunfeiPrice, wuliBtn,
          wuliLayout, wuliuImg, youhuiPrice, yuling, yunfeiPrice);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.example.wanfengyu:id/add_img, so the message names the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, giving for example "Missing required view with
    // ID: com.example.wanfengyu:id/add_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
