/*
 * Shows one shop order, fetched by the id from the launching intent, and lets the user pay for it,
 * show a pickup barcode, navigate to the store or open logistics. initView reads the id and starts
 * AMap location and the distance search. Each onResume fetches the order detail, and initData
 * fills the views according to status and delivery type. For store pickup, a one-second timer
 * later asks for the driving distance from the last location fix to the store. Payment is chosen
 * in a bottom popup; after a reported success, status() polls the server until the order reads
 * "paid" or its retries run out.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.GoodsDetialAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.OrderDetailInfo;
import com.example.wanfengyu.bean.OrderingData;
import com.example.wanfengyu.bean.PayStatus;
import com.example.wanfengyu.bean.WechatPayData;
import com.example.wanfengyu.databinding.ActivityOrderDetailAvtivityBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.pay.alipay.Alipay;
import com.example.wanfengyu.pay.alipay.AlipayListener;
import com.example.wanfengyu.pay.alipay.PayResult;
import com.example.wanfengyu.widget.CodeUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own distance-search listener and click listener, so `this` is handed to the
 * DistanceSearch and to every clickable view, and onClick tells the views apart by id.
 */
public class OrderDetailAvtivity extends BaseActivity<ActivityOrderDetailAvtivityBinding> implements DistanceSearch.OnDistanceSearchListener, View.OnClickListener {

    /**
     * Order id read from the "id" extra; it is -1 when the extra is missing, and is sent with the
     * detail, pay and status requests.
     */
    private int id;
    /**
     * Latest parsed detail response; it is assigned before its code is checked, and the popups,
     * the timer and the click handlers read from it.
     */
    private OrderDetailInfo info;
    private IWXAPI api;
    /**
     * Chosen payment method, "alipay" until the user taps the WeChat row; it is both sent to the
     * server and used to pick the branch when the pay response arrives.
     */
    private String paytype="alipay";

    /**
     * Puts the id under the "id" key, the same key initView reads.
     */
    public static void open(Activity context, Integer id) {
        Intent intent = new Intent(context, OrderDetailAvtivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the order after returning from payment, logistics or
        // the success screen.
        getData();
        // When the "wechat_pay" preference is true, status polling runs once and the flag is
        // reset, so later resumes don't poll again.
        if (SPUtils.getInstance().getBoolean("wechat_pay")) {
            status();
            SPUtils.getInstance().put("wechat_pay", false);
        }
    }

    private void getData() {
        // Network errors are ignored; the views are filled only when the response code is 1.
        HttpUtils.ordeInfo(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                info = GsonUtils.fromJson(response, OrderDetailInfo.class);
                if (info.getCode() == 1) {
                    initData(info.getData());
                }
            }
        });
    }

    /**
     * Status picks the top section: "created" hides logistics, shows the pay bar with the sale
     * amount and wires the pay button; "paid" shows a shipping hint and hides the logistics
     * button; "shipping" and "evaluate" show express name and number; any other status hides
     * logistics.
     */
    private void initData(OrderDetailInfo.DataDTO data) {
        binding.status.setText(data.getInfo().getStatus_name());
        if (data.getInfo().getStatus().equals("paid")) {
            binding.hint.setText("将在1~2个工作日内为您安排发货");
            binding.wuliBtn.setVisibility(View.GONE);
        } else if (data.getInfo().getStatus().equals("shipping")) {
            binding.hint.setText(data.getInfo().getExpressname() + ": " + data.getInfo().getExpressno());
        } else if (data.getInfo().getStatus().equals("evaluate")) {
            binding.hint.setText(data.getInfo().getExpressname() + ": " + data.getInfo().getExpressno());
        } else if (data.getInfo().getStatus().equals("created")) {
            binding.wuliLayout.setVisibility(View.GONE);
            binding.payLayout.setVisibility(View.VISIBLE);
            binding.shifuPirce.setText("￥" + info.getData().getInfo().getSaleamount());
            binding.btnOk.setOnClickListener(this);
        } else {
            binding.wuliLayout.setVisibility(View.GONE);
        }

        //   2到店
        if (data.getInfo().getExpresstype()==2){
            binding.storeLayout.setVisibility(View.VISIBLE);
            binding.storeName.setText(data.getStore().getName());
            binding.tvStoreAddress.setText(data.getStore().getAddress());
            binding.storePhone.setText(data.getStore().getPhone());
            binding.storePhonetv.setText("电话: ");
            binding.time.setText(data.getStore().getIntro());
            // Only the "pickup" status makes the code button clickable; otherwise the button is
            // restyled as plain grey text showing the status name.
            if (data.getInfo().getStatus().equals("pickup")){
                binding.codeBtn.setVisibility(View.VISIBLE);
                binding.codeBtn.setOnClickListener(this);
            }else {
                binding.codeBtn.setBackground(null);
                binding.codeBtn.setTextColor(getResources().getColor(R.color.text_9));
                binding.codeBtn.setText(data.getInfo().getStatus_name());
                binding.codeBtn.setPadding(0,0,0,0);
            }
            binding.addLayout.setVisibility(View.GONE);
            // onFinish fires about one second later and queries the distance from the stored
            // location; if no fix has arrived by then, the origin is still 0,0.
            countDownTimer.start();
            binding.daohang.setOnClickListener(this);
        }else {
            binding.storeLayout.setVisibility(View.GONE);
            binding.addLayout.setVisibility(View.VISIBLE);
            binding.addName.setText(data.getInfo().getReceiver());
            binding.addPhone.setText(data.getInfo().getMobile());
            binding.addressD.setText(data.getInfo().getAddress());
        }
        binding.tvInfoNum.setText(data.getInfo().getOrder_sn());
        binding.tvInfoCrTime.setText(data.getInfo().getCreatetime());
        binding.tvInfoPayTime.setText(TextUtils.isEmpty(data.getInfo().getPaytime())?"-":data.getInfo().getPaytime());
        binding.tvInfoStatus.setText(data.getInfo().getStatus_name());
        binding.tvInfoPrice.setText("￥" + data.getInfo().getSaleamount());
        binding.goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the order's status along with its items.
        binding.goodsRecycler.setAdapter(new GoodsDetialAdapter(this, data.getInfo().getSources(), data.getInfo().getStatus()));
        binding.tvInfoMk.setText(TextUtils.isEmpty(data.getInfo().getMemo())?"-":data.getInfo().getMemo());
        binding.tvGoodsPrice.setText("￥"+data.getInfo().getGoodsprice());
        // A nonzero score cost is shown as a deduction, e.g. "50" becomes "-50", while "0" is
        // shown unchanged.
        if (data.getInfo().getCostscore().equals("0")){
            binding.tvYuling.setText(data.getInfo().getCostscore());
        }else {
            binding.tvYuling.setText("-"+data.getInfo().getCostscore());
        }

        binding.tvYunfeiPrice.setText("￥"+data.getInfo().getShippingfee());
        binding.tvYouhuiPrice.setText("￥"+data.getInfo().getDiscount());
        binding.tvOrderPrice.setText("￥"+data.getInfo().getSaleamount());
        binding.wuliBtn.setOnClickListener(this);
    }


    @Override
    protected void initView() {

        // The WeChat API object is used later to check whether WeChat is installed and to send the
        // PayReq.
        api = WXAPIFactory.createWXAPI(getApplication(), "WECHAT_APP_ID", false);
        api.registerApp("WECHAT_APP_ID");

        id = getIntent().getIntExtra("id", -1);
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setText("订单详情");
        binding.bar.rightText.setVisibility(View.VISIBLE);

        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // The listener, options and start are applied to this client, built with the activity
            // context; onDestroy stops the same one.
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(mLocationListener);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();

            // Distance results come back asynchronously in onDistanceSearched.
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);

        } catch (AMapException e) {
            // If setup throws, the exception is only printed and any field not yet assigned stays
            // null.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //异步获取定位结果
    AMapLocationClientOption mLocationOption;
    AMapLocationClient mlocationClient;
    public AMapLocationClient mLocationClient = null;
    /**
     * Each successful fix overwrites the stored coordinates; a nonzero error code only logs the
     * code and message.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                    //定位错误
                    Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                } else {
                    loade_latitude = amapLocation.getLatitude();
                    laode_lon = amapLocation.getLongitude();
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (mlocationClient != null){
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }



    private DistanceSearch.DistanceQuery distanceQuery;

    private DistanceSearch distanceSearch;

    /**
     * Both are 0.0 until the first successful fix.
     */
    private double loade_latitude;
    private double laode_lon;

    /**
     * Builds a query with a single origin at the last fix and the given destination; the answer
     * arrives in onDistanceSearched.
     */
    private void mear_len(LatLonPoint la) {
        LatLonPoint latLonStart = new LatLonPoint(loade_latitude, laode_lon);
        distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> list = new ArrayList<LatLonPoint>();
        list.add(latLonStart);
        distanceQuery.setOrigins(list);
        distanceQuery.setDestination(la);
        // 驾车距离
        distanceQuery.setType(1);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }

    @Override
    public void onDistanceSearched(DistanceResult result, int errorCode) {
        // Only a success code updates the label, and only the first result item is used.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (binding.storeAddress != null) {
                List<DistanceItem> results = result.getDistanceResults();
                if (results != null) {
                    DistanceItem disItem = results.get(0);
                    float dis = disItem.getDistance();
                    String distance;
                    // Rounds to the nearest unit: 2345.6 gives 2.3456 + 0.5 = 2.8456, so "2 km";
                    // 850.4 gives 850.9, so "850 m"; exactly 1000 takes the metre branch as "1000
                    // m".
                    if (dis > 1000.0f) {
                        distance= (int)(dis / 1000.0f + 0.5) + " km";
                    } else {
                        distance= (int)(dis + 0.5) + " m";
                    }
                    binding.storeAddress.setText("取货地址, 距离你约" + distance);
                }
            }
        }
    }


    /**
     * Center popup that shows the order number and a barcode for pickup; its OK button only
     * dismisses it.
     */
    private void codeShow() {
        new XPopup.Builder(this).hasShadowBg(true).asCustom(new CenterPopupView(this) {


            @Override
            protected int getImplLayoutId() {
                return R.layout.barcode_layout;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                View layout = findViewById(R.id.layout);
                ImageView img = findViewById(R.id.img);
                TextView num = findViewById(R.id.num);
                TextView orderNum = findViewById(R.id.order_num);

                orderNum.setText("订单号： "+info.getData().getInfo().getOrder_sn());
                // The barcode encodes the express number, and the same number is printed beneath
                // it.
                img.setImageBitmap(CodeUtils.createBarcode(info.getData().getInfo().getExpressno()));
                num.setText(info.getData().getInfo().getExpressno());

                findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                layout.setVisibility(View.VISIBLE);
            }
        }).show();
    }

    /**
     * Runs 1000 ms with 500 ms ticks; the ticks do nothing, so it only serves as a delay before
     * onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (info!=null){
                // Store coordinates come as strings; Double.parseDouble throws
                // NumberFormatException on text that is not a number.
                mear_len(new LatLonPoint(Double.parseDouble(info.getData().getStore().getLatitude()),
                        Double.parseDouble(info.getData().getStore().getLongitude())));
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Views inside the popups have their own listeners, so only activity views reach this
        // switch.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_ok:
                // Bottom popup for choosing the payment method; inside it, findViewById searches
                // the popup layout, not the activity's.
                new XPopup.Builder(OrderDetailAvtivity.this).hasShadowBg(true).asCustom(new BottomPopupView(OrderDetailAvtivity.this) {


                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.pay_bottom_type;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        ImageView ivAlipay = findViewById(R.id.iv_alipay_check);
                        TextView shifuPirce = findViewById(R.id.shifu_pirce);
                        shifuPirce.setText("￥"+ info.getData().getInfo().getSaleamount());
                        ImageView ivWechat = findViewById(R.id.iv_wechat_check);
                        // Each row swaps the two check icons and sets paytype, so the last tapped
                        // row wins.
                        findViewById(R.id.rl_alipay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ivAlipay.setImageResource(R.mipmap.choice_yes);
                                ivWechat.setImageResource(R.mipmap.choice_no);
                                paytype="alipay";
                            }
                        });
                        findViewById(R.id.rl_wechat).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ivAlipay.setImageResource(R.mipmap.choice_no);
                                ivWechat.setImageResource(R.mipmap.choice_yes);
                                paytype="wechat";
                            }
                        });
                        // The popup is dismissed right after the request is sent, without waiting
                        // for its response.
                        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This id is the activity field, because this listener's onClick
                                // has no parameter named id.
                                HttpUtils.order_pay(id+"", paytype, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        OrderingData data = GsonUtils.fromJson(response, OrderingData.class);
                                        // Code 1 carries the pay payload in getData(); any other
                                        // code shows the server's message.
                                        if (data.getCode() == 1) {
                                            if (paytype.equals("alipay")) {
                                                initAlipay(data.getData());
                                            } else {
                                                // WeChat payload: the data string is parsed as JSON
                                                // and mapped to WechatPayData, and each field is
                                                // copied into a PayReq that sendReq hands to the
                                                // WeChat app.
                                                if (api.isWXAppInstalled()) {
                                                    JSONObject weChat = null;
                                                    try {
                                                        weChat = new JSONObject(data.getData());
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    WechatPayData payData = GsonUtils.fromJson(weChat.toString(), WechatPayData.class);

                                                    PayReq request = new PayReq();
                                                    request.appId = payData.getAppid();
                                                    request.partnerId = payData.getPartnerid();
                                                    request.prepayId = payData.getPrepayid();
                                                    request.packageValue = payData.getPackageX();
                                                    request.nonceStr = payData.getNoncestr();
                                                    request.timeStamp = payData.getTimestamp();
                                                    request.sign = payData.getSign();
                                                    api.sendReq(request);
                                                } else {
                                                    ToastUtils.showShort("请先安装微信");
                                                }
                                            }
                                        } else {
                                            ToastUtils.showShort(data.getMsg());
                                        }
                                    }
                                });
                                dismiss();
                            }
                        });
                    }
                }).show();
                break;
            case R.id.code_btn:
               codeShow();
                break;
            case R.id.daohang:
                // Opens map navigation to the store's parsed coordinates, labelled with its
                // address.
                Utils.goGaodeMap(this,Double.parseDouble(info.getData().getStore().getLatitude()),
                        Double.parseDouble(info.getData().getStore().getLongitude()),
                        info.getData().getStore().getAddress());
                break;
            case R.id.wuli_btn:
                // Uses the order id from the loaded detail, not the intent field.
                WuliActivity.open(this,info.getData().getInfo().getId()+"");
                break;
        }
    }


    //支付宝
    private void initAlipay(String data) {
        // Passes the server's order string to Alipay; the outcome comes back through listener.
        Alipay alipay = new Alipay(this);
        alipay.goToAlipay(data, listener);
    }

    AlipayListener listener = new AlipayListener() {
        @Override
        public void payResult(PayResult payResult) {
            // Result status "9000" is treated as success and starts status polling; any other
            // status only shows a failure toast.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                ToastUtils.showShort("支付成功");
                status();
            } else {
                ToastUtils.showLong("支付失败");
            }
        }
    };

    /**
     * Poll counter for status(); it is only incremented, so once three polls have been used, later
     * calls send no request.
     */
    int time = 0;

    /**
     * Recursive poll: with time at 0, up to three requests are sent; after the third unpaid reply
     * time is 2, so a failure toast shows and time becomes 3, which stops the loop. A network
     * error ends polling, since onError does nothing.
     */
    private void status() {
        if (time < 3) {
            HttpUtils.order_status(id + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    PayStatus data = GsonUtils.fromJson(response, PayStatus.class);
                    if (data.getData().getStatus().equals("paid")) {
                        // OrderDetailAvtivity.this.id is needed because the callback's id
                        // parameter shadows the field; the success screen gets the order id, 1 and
                        // the sale amount, and this activity closes.
                        SuccessPayActivity.open(OrderDetailAvtivity.this, OrderDetailAvtivity.this.id + "", 1,info.getData().getInfo().getSaleamount());
                        finish();
                    } else {
                        if (time >= 2) {
                            ToastUtils.showShort("支付失败");
                        }
                        time++;
                        status();
                    }
                }
            });
        }

    }


}
