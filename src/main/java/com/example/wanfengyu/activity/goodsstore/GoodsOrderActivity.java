/*
 * Runs the order confirmation screen for a set of goods ids. It asks the server to price the
 * order, shows the result, lets the user change delivery mode, address, coupon, memo, points and
 * payment method, and then places and pays the order. Every change goes back through
 * orderCheckout. A successful response replaces checkoutData and initData redraws the screen, so
 * express_type, address_id, user_coupon_id, score and pot are the state carried from one request
 * to the next. Paying runs order, then order_pais, which hands the server's payload to Alipay or
 * WeChat, then status, which polls the result. initData also restarts location tracking, and a
 * one-second timer then launches a driving-distance query from the device to the store.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.AddressActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.AddressBena;
import com.example.wanfengyu.bean.CheckoutData;
import com.example.wanfengyu.bean.OrderData;
import com.example.wanfengyu.bean.OrderingData;
import com.example.wanfengyu.bean.PayStatus;
import com.example.wanfengyu.bean.WechatPayData;
import com.example.wanfengyu.databinding.ActivityGoodsOrderBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.pay.alipay.Alipay;
import com.example.wanfengyu.pay.alipay.AlipayListener;
import com.example.wanfengyu.pay.alipay.PayResult;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives driving-distance results as the DistanceSearch listener and routes every view
 * click through one onClick switch.
 */
public class GoodsOrderActivity extends BaseActivity<ActivityGoodsOrderBinding> implements DistanceSearch.OnDistanceSearchListener, View.OnClickListener {
    private OrderData orderData;
    private String express_type = "2";//1=快递，2=自提
    /**
     * The goods ids string passed to open(); it is sent unchanged with every checkout and order
     * request.
     */
    private String ids;
    /**
     * Empty until the address picker returns; after that the id is sent with each checkout and
     * with the final order.
     */
    private String address_id = "";
    /**
     * Set from the coupon at index pot, and cleared to empty when the coupon picker returns no
     * selection.
     */
    private String user_coupon_id = "";
    private String store_id = "";
    private String memo = "";
    private int score;//鱼灵
    /**
     * One of "alipay", "wechat" or "score". initData switches it to and from "score" depending on
     * whether anything is left to pay.
     */
    private String paytype = "alipay";
    /**
     * Latest successful checkout response. It stays null until the first success, and onClick
     * ignores most taps while it is null.
     */
    private CheckoutData checkoutData;
    private IWXAPI api;
    /**
     * Last successful location fix. Until the listener receives one, both hold the double default
     * of 0.0.
     */
    private double loade_latitude, laode_lon;
    private String str_ll = "";
    private DistanceSearch.DistanceQuery distanceQuery;
    private DistanceSearch distanceSearch;
    /**
     * Set once an Alipay result has arrived; from then on onResume stops refreshing the checkout.
     */
    boolean checkout;
    /**
     * Fires once, about one second after initData starts it; onTick does nothing, so the timer
     * only delays the distance query.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // The store's latitude and longitude are stored as strings and parsed here, so a
            // non-numeric value would throw NumberFormatException on the main thread.
            if (checkoutData != null) {
                mear_len(new LatLonPoint(Double.parseDouble(checkoutData.getData().getStoreInfo().getLatitude()), Double.parseDouble(checkoutData.getData().getStoreInfo().getLongitude())));
            }
        }
    };

    /**
     * Starts the screen with the goods ids as the "ids" extra, which initView reads back into ids.
     */
    public static void open(Activity activity, String ids) {
        Intent intent = new Intent(activity, GoodsOrderActivity.class);
        intent.putExtra("ids", ids);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Index into the coupon list last picked on the coupon screen, or -1 for none. It is a
     * position, so after a new checkout it selects whatever coupon sits at that index in the new
     * list.
     */
    private int pot = -1;
    /**
     * Filled from the order response and then reused by order_pais, status and the success page.
     */
    private String orderid = "";

    /**
     * Wires the views and sends the first checkout request; the screen stays mostly inert until
     * that response arrives.
     */
    @Override
    protected void initView() {
        // The WeChat API object is created and registered here so that order_pais can later call
        // isWXAppInstalled and sendReq on it.
        api = WXAPIFactory.createWXAPI(getApplication(), "WECHAT_APP_ID_PLACEHOLDER", false);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        ids = getIntent().getStringExtra("ids");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Expects a color string stored under "titlebg" in SPUtils; Color.parseColor throws on
        // anything it cannot parse.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        // Pushes the title bar content below the status bar, plus 5 pixels, because ImmersionBar
        // lets the layout draw behind it.
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.btnBeizhu.setOnClickListener(this);
        binding.lBtn.setOnClickListener(this);
        binding.btnWuliups.setOnClickListener(this);
        binding.btnStoreziti.setOnClickListener(this);
        binding.goodsList.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.tvYuling.setOnClickListener(this);
        // The address row, the coupon row and the payment rows get their listeners later, in
        // initData, once there is data to act on.
        orderCheckout();
    }

    /**
     * Places the order with the current delivery mode, address, store, coupon, memo and points.
     * The int score is sent as text, so 20 becomes "20".
     */
    private void order() {
        HttpUtils.addOrder(ids, express_type, address_id, store_id, user_coupon_id, memo, score + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("下单失败，请重试");
                binding.btnOk.setEnabled(true);
            }

            @Override
            public void onResponse(String response, int id) {
                orderData = GsonUtils.fromJson(response, OrderData.class);
                // Any code other than 1 is treated as a failure, and the confirm button is enabled
                // again so the user can retry.
                if (orderData.getCode() == 1) {
                    orderid = orderData.getData().getId();
                    // With paytype "score" nothing is owed, so no payment call is made and the
                    // success page opens at once with status 1.
                    if (paytype.equals("score")) {
                        SuccessPayActivity.open(GoodsOrderActivity.this, orderid, 1, orderData.getData().getSaleamount());
                    } else {
                        order_pais();
                    }

                } else {
                    ToastUtils.showShort("下单失败，请重试");
                    binding.btnOk.setEnabled(true);
                }
            }
        });
    }

    /**
     * Asks the server for a payment payload for orderid and paytype. The response's data string is
     * either an Alipay order string or a JSON object of WeChat payment fields.
     */
    private void order_pais() {
        HttpUtils.order_pay(orderid, paytype, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                OrderingData orderingData = GsonUtils.fromJson(response, OrderingData.class);
                if (orderingData.getCode() == 1) {
                    // Any paytype other than "alipay" is handled as WeChat here. "score" never
                    // reaches this method because order stops before calling it.
                    if (paytype.equals("alipay")) {
                        initAlipay(orderingData.getData());
                    } else {
                        // Payment is only attempted when the WeChat app is installed; otherwise
                        // the user just sees a toast and the order is left unpaid.
                        if (api.isWXAppInstalled()) {
                            JSONObject jsonObject = null;
                            try {
                                // The data string is parsed into a JSONObject and then serialised
                                // back for Gson, which maps its fields onto WechatPayData.
                                jsonObject = new JSONObject(orderingData.getData());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Each WechatPayData field is copied into the matching PayReq field.
                            // sendReq hands the request to the WeChat app, and the result comes
                            // back through the "wechat_pay" flag that onResume checks.
                            WechatPayData wechatPayData = GsonUtils.fromJson(jsonObject.toString(), WechatPayData.class);
                            PayReq request = new PayReq();
                            request.appId = wechatPayData.getAppid();
                            request.partnerId = wechatPayData.getPartnerid();
                            request.prepayId = wechatPayData.getPrepayid();
                            request.packageValue = wechatPayData.getPackageX();
                            request.nonceStr = wechatPayData.getNoncestr();
                            request.timeStamp = wechatPayData.getTimestamp();
                            request.sign = wechatPayData.getSign();
                            api.sendReq(request);
                        } else {
                            ToastUtils.showShort("请先安装微信");
                        }

                    }
                } else {
                    ToastUtils.showShort(orderingData.getMsg());
                }
            }
        });
    }

    /**
     * Builds a new Alipay helper for each payment and passes the server's order string straight
     * through; the result arrives in listener.
     */
    private void initAlipay(String info) {
        Alipay alipay = new Alipay(this);
        alipay.goToAlipay(info, listener);
    }

    /**
     * Receives the Alipay result after the payment UI closes.
     */
    AlipayListener listener = new AlipayListener() {
        @Override
        public void payResult(PayResult result) {

            // "9000" is Alipay's success status. Both branches still call status(), so the page
            // that opens depends on the server's order state, not on this code; the branch only
            // chooses the toast.
            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                ToastUtils.showShort("支付成功");
                status();
            } else {
                ToastUtils.showLong("支付失败");
                status();
            }
            // Set after the payment attempt so that returning to this screen no longer triggers a
            // new checkout.
            checkout = true;
        }
    };

    /**
     * Counts status polls that came back unpaid. It starts at 0 for each screen instance and is
     * shared by every path that calls status().
     */
    int time = 0;

    /**
     * Polls the server for orderid. While time is below 3, each unpaid reply bumps time and polls
     * again. Trace with three unpaid replies: time 0 becomes 1, time 1 becomes 2, and at time 2
     * the page opens with status 0 and the screen finishes; time then becomes 3, so the last
     * recursive call sends nothing.
     */
    private void status() {
        if (time < 3) {
            HttpUtils.order_status(orderid, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    PayStatus payStatus = GsonUtils.fromJson(response, PayStatus.class);
                    // A "paid" status opens the success page with status 1 and the order's sale
                    // amount, then closes this screen.
                    if (payStatus.getData().getStatus().equals("paid")) {
                        SuccessPayActivity.open(GoodsOrderActivity.this, orderid, 1, orderData.getData().getSaleamount());
                        finish();
                    } else {
                        // The failure page is opened only on the third unpaid reply, when time is
                        // already 2.
                        if (time >= 2) {
                            SuccessPayActivity.open(GoodsOrderActivity.this, orderid, 0, orderData.getData().getSaleamount());
                            finish();
                        }
                        time++;
                        status();
                    }
                }
            });
        }
    }

    /**
     * Re-prices the order with the current delivery mode, address, coupon and points. Only a
     * code-1 reply replaces checkoutData and redraws; any other reply or a network error leaves
     * the previous data on screen.
     */
    private void orderCheckout() {
        HttpUtils.shopOrderCheckout(ids, express_type, address_id, user_coupon_id, score + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                CheckoutData checkoutData1 = GsonUtils.fromJson(response, CheckoutData.class);
                if (checkoutData1.getCode() == 1) {
                    checkoutData = checkoutData1;
                    initData();
                }
            }
        });
    }

    /**
     * Redraws the whole screen from checkoutData for the current express_type. It is called after
     * every successful checkout, so anything it sets overwrites changes the user made locally.
     */
    private void initData() {
        // Delivery mode: free shipping shows when the fee parses to exactly 0 (for example
        // "0.00"), otherwise the fee is shown as text. A delivery address is only shown when the
        // server returned one with non-empty text.
        if (express_type.equals("1")) {
            if (Double.parseDouble(checkoutData.getData().getOrderInfo().getShippingfee()) == 0) {
                binding.tvYfPriceNum.setText("包邮");
            } else {
                binding.tvYfPriceNum.setText("￥" + checkoutData.getData().getOrderInfo().getShippingfee());
            }
            binding.tvHint.setText("订单付款后，将在1~2工作日内为您安排发货");
            if (checkoutData.getData().getAddressInfo() != null && (!TextUtils.isEmpty(checkoutData.getData().getAddressInfo().getAddress()))) {
                binding.address.setText(checkoutData.getData().getAddressInfo().getAddress());
                binding.nameP.setVisibility(View.VISIBLE);
                binding.nameP.setText(checkoutData.getData().getAddressInfo().getReceiver() + "  " + checkoutData.getData().getAddressInfo().getMobile());
            } else {
                binding.address.setText("请先添加收货地址");
                binding.nameP.setVisibility(View.GONE);
            }

        } else {
            // Pickup mode shows the store's phone, name and intro in place of the receiver and the
            // address.
            binding.nameP.setVisibility(View.VISIBLE);
            CheckoutData.DataDTO.StoreInfoDTO storeInfoDTO = checkoutData.getData().getStoreInfo();
            binding.nameP.setText("电话: " + storeInfoDTO.getPhone());
            binding.address.setText(storeInfoDTO.getName());
            binding.tvHint.setText(storeInfoDTO.getIntro());
            binding.tvYfPriceNum.setText("￥" + checkoutData.getData().getOrderInfo().getShippingfee());
        }
        binding.addressLayout.setOnClickListener(this);
        CheckoutData.DataDTO.OrderInfoDTO orderInfoDTO = checkoutData.getData().getOrderInfo();
        binding.goodsList.setText("共" + orderInfoDTO.getNums() + "件");
        binding.tvPriceNum.setText("￥" + orderInfoDTO.getGoodsprice());
        // The shipping fee row is only visible for delivery, and its text is set again here from
        // the same order info.
        if (express_type.equals("1")) {
            binding.yufeilayout.setVisibility(View.VISIBLE);
            if (Double.parseDouble(orderInfoDTO.getShippingfee()) == 0) {
                binding.tvYfPriceNum.setText("包邮");
            } else {
                binding.tvYfPriceNum.setText("￥" + orderInfoDTO.getShippingfee());
            }
        } else {
            binding.yufeilayout.setVisibility(View.GONE);
        }
        // When nothing is left to pay after discounts, the payment picker is hidden and paytype is
        // forced to "score". If a later checkout brings the amount above zero, it goes back to
        // "alipay".
        if (Double.parseDouble(orderInfoDTO.getSaleamount()) > 0) {
            if (paytype.equals("score")) {
                paytype = "alipay";
                binding.ivWechatCheck.setImageResource(R.mipmap.choice_no);
                binding.ivAlipayCheck.setImageResource(R.mipmap.choice_yes);
            }
            binding.payLayout.setVisibility(View.VISIBLE);
        } else {
            paytype = "score";
            binding.payLayout.setVisibility(View.GONE);
        }
        binding.tvCount.setText("小计：￥" + orderInfoDTO.getSaleamount());
        // Total savings shown to the user is deductible plus discount. For example, "3.5" and "2"
        // give 5.5, which is formatted as "5.50".
        double discountf = Double.parseDouble(orderInfoDTO.getDeductible()) + Double.parseDouble(orderInfoDTO.getDiscount());
        // NumberFormat.getInstance uses the device locale, so the separators follow that locale.
        // Setting the minimum fraction digits to 2 keeps two decimals even for whole numbers: 5
        // becomes "5.00".
        NumberFormat numberFormat1 = NumberFormat.getInstance();
        numberFormat1.setMinimumFractionDigits(2);
        String discount = numberFormat1.format(discountf);
        binding.tvYhCount.setText("已优惠：￥" + discount);
        binding.rlAlipay.setOnClickListener(this);
        binding.rlWechat.setOnClickListener(this);
        binding.shifuPirce.setText("￥" + orderInfoDTO.getSaleamount());
        // A cost score of "0" hides the points row. Any other value must parse as an int; it
        // becomes score, which is sent with the next checkout and with the order.
        if (checkoutData.getData().getOrderInfo().getCostscore().equals("0")) {
            binding.yulinLayout.setVisibility(View.GONE);
        } else {
            score = Integer.parseInt(checkoutData.getData().getOrderInfo().getCostscore());
            binding.tvYuling.setTextColor(getResources().getColor(R.color.red));
            binding.tvYuling.setText("鱼灵已抵扣 " + checkoutData.getData().getOrderInfo().getCostscore() + " 元");
        }

        // Coupons are offered only to a logged-in user who has at least one coupon. Only then does
        // tv_coup get a click listener; the empty case just reads "无可用".
        if (Utils.isLogin()) {
            if (checkoutData.getData().getCouponList() != null && checkoutData.getData().getCouponList().size() > 0) {
                binding.tvCoup.setOnClickListener(this);
                binding.tvCoup.setText("有" + checkoutData.getData().getCouponList().size() + "张可用");
                binding.yhqLayout.setVisibility(View.VISIBLE);
            } else {
                binding.yhqLayout.setVisibility(View.GONE);
                binding.tvCoup.setText("无可用");
            }
        } else {
            binding.yhqLayout.setVisibility(View.GONE);
            binding.tvCoup.setText("无可用");
        }
        // Reapplies the coupon chosen earlier to the new list, because each checkout returns fresh
        // coupon objects with their check flags unset. pot must be a valid index in the new list,
        // or get throws.
        if (pot != -1) {
            List<CheckoutData.DataDTO.CouponListDTO> list = checkoutData.getData().getCouponList();
            for (CheckoutData.DataDTO.CouponListDTO couponListDTO : list) {
                couponListDTO.setCheck(false);
            }
            // The coupon at pot is marked, its name replaces the count text set above, and its id
            // becomes user_coupon_id for the next request.
            CheckoutData.DataDTO.CouponListDTO couponListDTO = checkoutData.getData().getCouponList().get(pot);
            couponListDTO.setCheck(true);
            binding.tvCoup.setText(couponListDTO.getName());
            user_coupon_id = couponListDTO.getId() + "";
        }
        // Everything here runs after every checkout response. Each run creates new location
        // clients and a new DistanceSearch and restarts the timer. The previous clients are
        // destroyed first, and mLocationClient is created but never started.
        try {
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(mLocationListener);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
            countDownTimer.start();
        } catch (AMapException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every click on the screen. Apart from the back and memo buttons, clicks are ignored
     * until a checkout has succeeded.
     */
    @Override
    public void onClick(View view) {
        // Only the back button and the memo button work before checkoutData exists, because every
        // other case reads from it.
        if (checkoutData == null && view.getId() != R.id.l_btn && view.getId() != R.id.btn_beizhu) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_coup://优惠券
                if (checkoutData.getData() != null) {
                    DetailCouponActivity.openActivity(GoodsOrderActivity.this, checkoutData.getData());
                }
                break;
            case R.id.l_btn:
                finish();
                break;
            // Switching to pickup updates the labels at once from the current data and then
            // re-prices. The checkout response redraws everything through initData.
            case R.id.btn_storeziti://自提
                express_type = "2";
                binding.tvdh.setVisibility(View.VISIBLE);
                binding.btnWuliups.setBackgroundResource(R.mipmap.switch_03);
                binding.btnStoreziti.setBackgroundResource(R.mipmap.switch_02);
                binding.btnStoreziti.setTextColor(getResources().getColor(R.color.black));
                binding.btnWuliups.setTextColor(getResources().getColor(R.color.text_9));
                binding.btnStoreziti.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.btnWuliups.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.nameP.setVisibility(View.VISIBLE);
                CheckoutData.DataDTO.StoreInfoDTO storeInfoDTO = checkoutData.getData().getStoreInfo();
                binding.nameP.setText("电话: " + storeInfoDTO.getPhone());
                binding.address.setText(storeInfoDTO.getName());
                binding.tvHint.setText(storeInfoDTO.getIntro());
                binding.tvYfPriceNum.setText("￥" + checkoutData.getData().getOrderInfo().getShippingfee());
                orderCheckout();
                break;
            // In delivery mode this opens the address picker, whose result comes back as request
            // code 88. In pickup mode it opens map navigation to the store's coordinates and
            // address.
            case R.id.address_layout:
                if (express_type.equals("1")) {
                    AddressActivity.oepn(this, true);
                } else {
                    if (checkoutData != null) {
                        Utils.goGaodeMap(GoodsOrderActivity.this, Double.parseDouble(checkoutData.getData().getStoreInfo().getLatitude()), Double.parseDouble(checkoutData.getData().getStoreInfo().getLongitude()), checkoutData.getData().getStoreInfo().getAddress());
                    }
                }
                break;
            // Switching to delivery works like the pickup case: local labels first, then a
            // checkout request that redraws the screen with the delivery fee and address.
            case R.id.btn_wuliups://物流
                binding.tvdh.setVisibility(View.GONE);
                binding.btnWuliups.setBackgroundResource(R.mipmap.switch_02);
                binding.btnStoreziti.setBackgroundResource(R.mipmap.switch_04);
                binding.btnWuliups.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.btnStoreziti.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.btnWuliups.setTextColor(getResources().getColor(R.color.black));
                binding.btnStoreziti.setTextColor(getResources().getColor(R.color.text_9));
                express_type = "1";
                // Same fee display rule as initData: a fee equal to 0 shows "包邮".
                if (Double.parseDouble(checkoutData.getData().getOrderInfo().getShippingfee()) == 0) {
                    binding.tvYfPriceNum.setText("包邮");
                } else {
                    binding.tvYfPriceNum.setText("￥" + checkoutData.getData().getOrderInfo().getShippingfee());
                }
                binding.tvHint.setText("订单付款后，将在1~2工作日内为您安排发货");
                if (checkoutData.getData().getAddressInfo() != null && (!TextUtils.isEmpty(checkoutData.getData().getAddressInfo().getAddress()))) {
                    binding.address.setText(checkoutData.getData().getAddressInfo().getAddress());
                    binding.nameP.setVisibility(View.VISIBLE);
                    binding.nameP.setText(checkoutData.getData().getAddressInfo().getReceiver() + "  " + checkoutData.getData().getAddressInfo().getMobile());
                } else {
                    binding.address.setText("请先添加收货地址");
                    binding.nameP.setVisibility(View.GONE);
                }
                orderCheckout();
                break;
            // Joins the cart ids with "_" and drops the trailing separator, so ids a and b give
            // "a_b". The joined string is only tested for emptiness; the list page receives the
            // whole checkout data.
            case R.id.goods_list://商品列表
                StringBuffer stringBuffer = new StringBuffer();
                for (String string : checkoutData.getData().getCartIds()) {
                    stringBuffer.append(string + "_");
                }
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.deleteCharAt(stringBuffer.toString().length() - 1);
                    BuyGoodsListActivity.open(GoodsOrderActivity.this, checkoutData.getData());
                }
                break;
            // Payment method choice only changes paytype and the check icons; nothing is sent
            // until the order is placed.
            case R.id.rl_alipay://支付宝支付
                binding.ivWechatCheck.setImageResource(R.mipmap.choice_no);
                binding.ivAlipayCheck.setImageResource(R.mipmap.choice_yes);
                paytype = "alipay";
                break;
            case R.id.rl_wechat://微信支付
                binding.ivWechatCheck.setImageResource(R.mipmap.choice_yes);
                binding.ivAlipayCheck.setImageResource(R.mipmap.choice_no);
                paytype = "wechat";
                break;
            // Delivery orders need the address returned by the last checkout. A newly picked
            // address counts once a later checkout has returned it.
            case R.id.btn_ok:
                if (express_type.equals("1")) {
                    if (checkoutData.getData().getAddressInfo() == null || (TextUtils.isEmpty(checkoutData.getData().getAddressInfo().getAddress()))) {
                        ToastUtils.showShort("请添加收货地址");
                        return;
                    }
                }
                // Disabled before the request so that repeated taps don't create duplicate orders.
                // It is enabled again if the order request fails or returns a non-1 code.
                binding.btnOk.setEnabled(false);
                order();
                break;
            case R.id.btn_beizhu://备注
                AddHintActivity.open(this);
                break;
            // Opens a popup for entering points. It shows the maximum points allowed and accepts a
            // whole number from 0 to that maximum.
            case R.id.tv_yuling://鱼灵
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(new CenterPopupView(GoodsOrderActivity.this) {
                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.yuling_input;
                            }

                            @Override
                            protected void initPopupContent() {
                                super.initPopupContent();
                                findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                });
                                ((TextView) findViewById(R.id.tv_yuling)).setText(checkoutData.getData().getOrderInfo().getMaxscore());
                                // The input is read when the deduct button is pressed, not as the
                                // user types.
                                EditText editText = findViewById(R.id.etyuling);
                                findViewById(R.id.btn_dikou).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int i;
                                        // Text that is not an int, including an empty field, is
                                        // turned into -1 so that the range check below rejects it.
                                        try {
                                            i = Integer.parseInt(editText.getText().toString());
                                        } catch (NumberFormatException e) {
                                            i = -1;
                                        }
                                        // With a maximum of "50", an entry of 20 sets score to 20,
                                        // re-prices the order and closes the popup. An entry of 60
                                        // or "abc" only shows a toast.
                                        if (i >= 0 && i <= Integer.parseInt(checkoutData.getData().getOrderInfo().getMaxscore())) {
                                            score = i;
                                            orderCheckout();
                                            dismiss();
                                        } else {
                                            ToastUtils.showShort("请输入有效数值");
                                        }
                                    }
                                });
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Re-prices the order each time the screen returns to the front, until an Alipay result has
     * set checkout. This is how a memo, address or cleared coupon from onActivityResult gets sent,
     * since onActivityResult runs before onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!checkout) {
            orderCheckout();
        }
        // The "wechat_pay" flag is read from shared preferences. When it is true, the payment
        // status is polled and the flag is reset, so one set flag causes one round of polling.
        if (SPUtils.getInstance().getBoolean("wechat_pay")) {
            status();
            SPUtils.getInstance().put("wechat_pay", false);
        }

    }

    /**
     * Handles the results of the memo, address and coupon screens, each matched by its request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The memo screen returns its text as "content". It is shown on screen and stored in memo
        // for the order request.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            String cont = data.getStringExtra("content");
            binding.content.setText(cont);
            memo = cont;
        }
        // The address screen returns an AddressBena. Only its id is kept for requests; the text
        // fields are shown at once, before any checkout.
        if (requestCode == 88 && resultCode == RESULT_OK) {//收货地址
            AddressBena addressBena = (AddressBena) data.getSerializableExtra("addressId");
            binding.address.setText(addressBena.getAddress());
            binding.nameP.setVisibility(View.VISIBLE);
            binding.nameP.setText(addressBena.getReceiver() + "  " + addressBena.getMobile());
            address_id = addressBena.getId() + "";
        }
        // The coupon screen returns the selected position as "pot", or -1 when none was chosen.
        if (requestCode == 34 && resultCode == RESULT_OK) {//优惠券返回
            pot = -1;
            pot = data.getIntExtra("pot", -1);
            // A chosen coupon is marked and re-priced right away, and initData then reapplies it
            // through pot.
            if (pot != -1) {
                List<CheckoutData.DataDTO.CouponListDTO> list = checkoutData.getData().getCouponList();
                for (CheckoutData.DataDTO.CouponListDTO couponListDTO : list) {
                    couponListDTO.setCheck(false);
                }
                CheckoutData.DataDTO.CouponListDTO couponListDTO = checkoutData.getData().getCouponList().get(pot);
                couponListDTO.setCheck(true);
                binding.tvCoup.setText(couponListDTO.getName());
                user_coupon_id = couponListDTO.getId() + "";
                orderCheckout();
            } else {
                // With no coupon chosen, every check flag is cleared and the count text comes
                // back. No checkout is sent here; the one in onResume sends the empty
                // user_coupon_id.
                List<CheckoutData.DataDTO.CouponListDTO> list = checkoutData.getData().getCouponList();
                for (CheckoutData.DataDTO.CouponListDTO couponListDTO : list) {
                    couponListDTO.setCheck(false);
                }
                binding.tvCoup.setText("有" + checkoutData.getData().getCouponList().size() + "张可用");
                user_coupon_id = "";
            }
        }

    }

    /**
     * Stops and releases both location clients when the screen is destroyed, and clears the
     * references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // The fields are cleared here; initData checks them for null before releasing old clients.
        mlocationClient = null;
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //实际用于定位的AMapLocationClient对象
    AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption;
    /**
     * Keeps only fixes with error code 0. Failed fixes are logged, and the last good coordinates
     * stay in place.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (null != location && location.getErrorCode() == 0) {
                    loade_latitude = location.getLatitude();
                    laode_lon = location.getLongitude();
                } else {
                    Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Builds a driving-distance query from the last location fix to the store point passed in. The
     * query runs asynchronously and its result arrives in onDistanceSearched.
     */
    private void mear_len(LatLonPoint lp) {//参数=商家经纬度
        // If no fix has arrived yet, the origin here is (0.0, 0.0).
        LatLonPoint start = new LatLonPoint(loade_latitude, laode_lon);//当前定位经纬度
        distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> list = new ArrayList<>();
        list.add(start);
        distanceQuery.setOrigins(list);
        distanceQuery.setDestination(lp);
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        // distanceSearch is recreated in initData before the timer that leads here is started, so
        // it exists whenever this runs.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }

    /**
     * Turns the distance of the single origin into text in str_ll, and only when the search
     * reports success.
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (binding.tvHint != null) {
                if (distanceResult.getDistanceResults() != null) {
                    float distance = distanceResult.getDistanceResults().get(0).getDistance();
                    // Above 1000 meters the value is rounded to whole kilometers: 1500 m gives 1.5
                    // + 0.5 = 2.0, so "2 km", and 1499 m gives "1 km". 1000 m or less is rounded
                    // to meters: 999.6 gives "1000 m".
                    if (distance > 1000) {
                        int k = (int) (distance / 1000f + 0.5);
                        str_ll = k + " km";
                    } else {
                        int m = (int) (distance + 0.5);
                        str_ll = m + " m";
                    }
                }

            }

        }
    }
}
