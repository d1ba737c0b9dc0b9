/*
 * Shows the VIP membership screen and runs its purchase flow. When a logged-in user resumes it, it
 * fetches the plan list and the user profile, draws a barcode of the user's mobile number, and
 * switches the layout between member and non-member states. For non-members the main button opens
 * a bottom sheet. There the checked plan is paid through Alipay or WeChat: order_add creates an
 * order and stores orderid, vip_order_pay returns pay data for the chosen paytype, and status()
 * polls the order state. The fields vipInfoData, orderid, paytype, isAlipay and time carry state
 * between these asynchronous callbacks.
 */
package com.example.wanfengyu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.vip.LogVipActivity;
import com.example.wanfengyu.adapter.VipCardAdapter;
import com.example.wanfengyu.adapter.VipQuanYIAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.OrderingData;
import com.example.wanfengyu.bean.PayStatus;
import com.example.wanfengyu.bean.UserInfoData;
import com.example.wanfengyu.bean.VipInfoData;
import com.example.wanfengyu.bean.VipOrderData;
import com.example.wanfengyu.bean.WechatPayData;
import com.example.wanfengyu.databinding.FragmentVIPBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.pay.alipay.Alipay;
import com.example.wanfengyu.pay.alipay.AlipayListener;
import com.example.wanfengyu.pay.alipay.PayResult;
import com.example.wanfengyu.widget.CodeUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so the three buttons wired in initView share the single
 * onClick switch and are told apart by view id.
 */
public class VIPFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument keys that newInstance writes into the Bundle and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentVIPBinding vIPBinding;
    private String mParam1;
    private String mParam2;
    /**
     * Holds the latest profile response and is replaced on each getUinfo response.
     */
    private UserInfoData userInfoData;
    /**
     * Either "alipay" or "wechat", set by the two rows of the payment sheet. createPay reads it
     * when it requests pay data and again when the response arrives to pick the payment branch.
     */
    private String paytype = "alipay";
    private IWXAPI api;
    /**
     * Stays null until the first getVipIndex response with any body, so onClick checks it before
     * use.
     */
    private VipInfoData vipInfoData;
    /**
     * Set to an empty string while an order is being created and to the server's order id
     * afterwards. status() sends whatever value it holds at call time.
     */
    private String orderid;
    /**
     * True while the top bar is in its transparent state at scroll offset 0. It lets the dark
     * styling be applied once per departure from the top instead of on every scroll event.
     */
    private boolean iswhite = true;

    public VIPFragment() {
        // Required empty public constructor
    }

    /**
     * Storing the values as arguments keeps them when the framework recreates the fragment through
     * the empty constructor.
     */
    public static VIPFragment newInstance(String param1, String param2) {
        VIPFragment fragment = new VIPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users trigger requests; otherwise the view keeps its inflated defaults.
        // getData and getUinfo run independently, and their responses may arrive in either order.
        if (Utils.isLogin()) {
            getData();
            getUinfo();
            // The "wechat_pay" preference flag asks for a status poll when the user returns to
            // this screen. It is cleared right away, so later resumes do not poll again.
            if (SPUtils.getInstance().getBoolean("wechat_pay")) {
                status();
                SPUtils.getInstance().put("wechat_pay", false);
            }
        }
    }

    /**
     * Network errors are ignored, and a response whose code is not 1 leaves the view as it was.
     */
    private void getUinfo() {
        HttpUtils.getUserInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                userInfoData = GsonUtils.fromJson(response, UserInfoData.class);
                if (userInfoData.getCode() == 1) {
                    UserInfoData.DataDTO.UserinfoDTO userinfo = userInfoData.getData().getUserinfo();
                    ViewGroup.LayoutParams layoutParams = vIPBinding.ivC.getLayoutParams();
                    // The barcode is sized from vbg's current measured size: a 1000 by 800 px vbg
                    // gives 600 by 200 px. Before vbg has been laid out, both sizes read as 0.
                    layoutParams.width = (vIPBinding.vbg.getWidth() * 3) / 5;
                    layoutParams.height = vIPBinding.vbg.getHeight() / 4;
                    vIPBinding.ivC.setLayoutParams(layoutParams);
                    vIPBinding.ivC.setImageBitmap(CodeUtils.createBarcode(userinfo.getMobile(), 1));
                    // Timestamp of when the code was rendered, formatted as month-day and time
                    // with no year, refreshed on every profile response.
                    String format = new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    vIPBinding.time.setText(format);
                    // is_vip equal to 1 selects the member layout; any other value selects the
                    // non-member layout with plan cards and the log button.
                    if (userinfo.getIs_vip() == 1) {
                        vIPBinding.barTitle.setText("VIP会员码");
                        vIPBinding.endtime.setVisibility(View.VISIBLE);
                        vIPBinding.myVip.setVisibility(View.VISIBLE);
                        vIPBinding.title1.setImageResource(R.mipmap.myvip1);
                        vIPBinding.title2.setVisibility(View.GONE);
                        vIPBinding.recyclerCard.setVisibility(View.GONE);
                        vIPBinding.btnLog.setVisibility(View.GONE);
                        // Only the label changes here; onClick decides what btnOk does from
                        // vipInfoData's is_vip, not from this profile.
                        vIPBinding.btnOk.setText("订购记录");
                    } else {
                        vIPBinding.btnLog.setVisibility(View.VISIBLE);
                        vIPBinding.btnOk.setText("开通&续订");
                        vIPBinding.recyclerCard.setVisibility(View.VISIBLE);
                        vIPBinding.title2.setVisibility(View.VISIBLE);
                        vIPBinding.title1.setImageResource(R.mipmap.vipbo1);
                        vIPBinding.myVip.setVisibility(View.GONE);
                        vIPBinding.barTitle.setText("会员码");
                        vIPBinding.endtime.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        vIPBinding = FragmentVIPBinding.bind(inflater.inflate(R.layout.fragment_v_i_p, container, false));
        // initView uses vIPBinding, so it must run after the binding is assigned on the line
        // above.
        initView();
        return vIPBinding.getRoot();
    }

    private void getData() {
        HttpUtils.getVipIndex(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Network errors and responses whose code is not 1 leave the plan lists as they
                // were.
                vipInfoData = GsonUtils.fromJson(response, VipInfoData.class);
                if (vipInfoData.getCode() == 1) {
                    initData();
                }
            }
        });
    }

    private void initData() {
        // Layout managers and adapters are rebuilt on every response, so each resume replaces them
        // with fresh instances.
        vIPBinding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Casts the host activity to BaseActivity, so the fragment must be hosted by a subclass of
        // it.
        vIPBinding.recycler.setAdapter(new VipQuanYIAdapter(((BaseActivity) getActivity()), vipInfoData.getData().getAds()));
        // Exactly two plans get a two-column grid that fills the width. Any other count, one or
        // three or more, gets a horizontal scrolling row.
        if (vipInfoData.getData().getVips().size() == 2) {
            vIPBinding.recyclerCard.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            vIPBinding.recyclerCard.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        vIPBinding.recyclerCard.setAdapter(new VipCardAdapter(getActivity(), vipInfoData.getData().getVips()));
        // For members, num shows leave_time followed by the expiry suffix; for anyone else it is
        // hidden.
        if (vipInfoData.getData().getIs_vip() == 1) {
            vIPBinding.num.setText(vipInfoData.getData().getLog().getLeave_time() + "到期");
            vIPBinding.num.setVisibility(View.VISIBLE);
        } else {
            vIPBinding.num.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The same app id is used to create and to register the API. The api field is used later
        // by isSupportWeiXin and sendReq.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Pads the custom bar by the status bar height plus 5 px so its content sits below the
        // status bar.
        vIPBinding.bar.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()) + 5, 0, 0);
        vIPBinding.btnOk.setOnClickListener(this::onClick);
        vIPBinding.barImage.setOnClickListener(this::onClick);
        vIPBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Before the checks, each scroll event writes the current offset into
            // HomeActivity.ViPFragmentSY, so the host must be a HomeActivity.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((HomeActivity) getActivity()).ViPFragmentSY = v.getScrollY();
                if (v.getScrollY() != 0) {
                    // Leaving the top applies a white bar, black title, dark status bar icons and
                    // the alternate icon only once, guarded by iswhite.
                    if (iswhite) {
                        iswhite = false;
                        vIPBinding.barTitle.setTextColor(getResources().getColor(R.color.black));
                        vIPBinding.bar.setBackgroundColor(getResources().getColor(R.color.white));
                        ImmersionBar.with(VIPFragment.this).statusBarDarkFont(true).init();
                        vIPBinding.barImage.setImageResource(R.mipmap.user_icon_09);
                    }
                } else {
                    // Returning to offset 0 restores the transparent bar, white title and light
                    // status bar icons. This branch runs on every event at offset 0.
                    iswhite = true;
                    vIPBinding.barImage.setImageResource(R.mipmap.w_point);
                    vIPBinding.barTitle.setTextColor(getResources().getColor(R.color.white));
                    ImmersionBar.with(VIPFragment.this).statusBarDarkFont(false).init();
                    vIPBinding.bar.setBackgroundColor(getResources().getColor(R.color.tr));
                }
            }
        });
        vIPBinding.btnLog.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the buttons registered in initView.
        switch (view.getId()) {
            case R.id.btn_ok:
                // vipInfoData is only set after getVipIndex responds. A tap on btn_ok before that
                // response arrives is ignored.
                if (vipInfoData == null) break;
                // Members open the order log after the login check; non-members get the plan
                // payment sheet.
                if (vipInfoData.getData().getIs_vip() == 1) {
                    if (Utils.isLoginOpenLogin(getActivity()))
                        LogVipActivity.open(getActivity());
                } else {
                    //开通续订
                    showOpenVIP();
                }
                break;
            case R.id.barImage:
                // The share popup opens only when the login check passes.
                if (Utils.isLoginOpenLogin(getActivity()))
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .asCustom(new ShareDialog(getActivity()) {
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    // The close button can be looked up only inside
                                    // initPopupContent, because the popup inflates
                                    // getImplLayoutId's layout before this runs.
                                    findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dismiss();
                                        }
                                    });
                                }

                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.share_layout_title;
                                }
                            })
                            .show();
                break;
            // Opens the order log after the login check; the button is visible only in the
            // non-member layout.
            case R.id.btn_log:
                if (Utils.isLoginOpenLogin(getActivity()))
                    LogVipActivity.open(getActivity());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 开通续订回话框
     */
    private void showOpenVIP() {
        // Picks the plan whose check flag is set. If several are set, the last one in the list
        // wins, and if none is set no sheet appears.
        VipInfoData.DataDTO.VipsDTO dto = null;
        for (VipInfoData.DataDTO.VipsDTO vipsDTO : vipInfoData.getData().getVips()) {
            if (vipsDTO.isCkeck()) {
                dto = vipsDTO;
            }
        }
        if (dto == null) return;
        // Final copy so the anonymous popup class can capture the chosen plan.
        final VipInfoData.DataDTO.VipsDTO finalVipdto = dto;
        // The bottom sheet is given the full screen width.
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .popupWidth(ScreenUtils.getScreenWidth())
                .asCustom(new BottomPopupView(getActivity()) {
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        TextView tv_name = findViewById(R.id.tv_name);
                        TextView tv_price = findViewById(R.id.tv_pirce);
                        tv_name.setText(finalVipdto.getName());
                        // The price shown is the plan's discount value with a yuan sign.
                        tv_price.setText("￥" + finalVipdto.getDiscount());
                        RelativeLayout rl_alipay = findViewById(R.id.rl_alipay);
                        final ImageView iv_alipay = findViewById(R.id.iv_alipay);
                        RelativeLayout rl_wechat = findViewById(R.id.rl_wechat);
                        final ImageView iv_wechat = findViewById(R.id.iv_wechat);
                        // isAlipay is a field, so the sheet reopens with the payment method chosen
                        // last time. The click handlers below keep it in step with paytype.
                        if(isAlipay){
                            iv_alipay.setImageResource(R.mipmap.choice_yes);
                            iv_wechat.setImageResource(R.mipmap.choice_no);
                        }else{
                            iv_alipay.setImageResource(R.mipmap.choice_no);
                            iv_wechat.setImageResource(R.mipmap.choice_yes);
                        }
                        rl_alipay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isAlipay = true;
                                paytype = "alipay";
                                iv_alipay.setImageResource(R.mipmap.choice_yes);
                                iv_wechat.setImageResource(R.mipmap.choice_no);
                            }
                        });
                        rl_wechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                paytype = "wechat";
                                isAlipay = false;
                                iv_alipay.setImageResource(R.mipmap.choice_no);
                                iv_wechat.setImageResource(R.mipmap.choice_yes);
                            }
                        });
                        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismiss();
                            }
                        });
                        TextView btnok = findViewById(R.id.btn_ok);
                        btnok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Disabling the confirm button stops a second tap from starting
                                // another order before the sheet is dismissed.
                                btnok.setEnabled(false);
                                createPay(finalVipdto);
                                dismiss();
                            }
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.open_vip_dialog;
                    }
                }).show();
    }

    /**
     * 创建支付订单
     */
    private void createPay(VipInfoData.DataDTO.VipsDTO dto) {
        // Clearing orderid first means a poll during order creation does not reuse the previous
        // order's id.
        orderid = "";
        // Creates the order for the selected plan id; the other fixed arguments are passed as
        // shown.
        HttpUtils.order_add("5", dto.getId() + "", "", "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                final VipOrderData vipOrderData = GsonUtils.fromJson(response, VipOrderData.class);
                if (vipOrderData.getCode() == 1) {
                    // The order id becomes the key for both the pay request and later status
                    // polls.
                    orderid = vipOrderData.getData().getId() + "";
                    HttpUtils.vip_order_pay(orderid, paytype, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            final OrderingData orderingData = GsonUtils.fromJson(response, OrderingData.class);
                            if (orderingData.getCode() == 1) {
                                // Any paytype other than "alipay" takes the WeChat path.
                                if (paytype.equals("alipay")) {
                                    initAlipay(orderingData.getData());
                                } else {
                                    try {
                                        if (isSupportWeiXin(api)) {
                                            // The pay data string is parsed as a JSON object and
                                            // mapped into WechatPayData. A JSONException is caught
                                            // and nothing further happens.
                                            WechatPayData wechatPayData = GsonUtils.fromJson(new JSONObject(orderingData.getData()).toString(), WechatPayData.class);
                                            PayReq payReq = new PayReq();
                                            payReq.appId = wechatPayData.getAppid();
                                            payReq.partnerId = wechatPayData.getPartnerid();
                                            payReq.prepayId = wechatPayData.getPrepayid();
                                            payReq.packageValue = wechatPayData.getPackageX();
                                            payReq.nonceStr = wechatPayData.getNoncestr();
                                            payReq.timeStamp = wechatPayData.getTimestamp();
                                            payReq.sign = wechatPayData.getSign();
                                            // sendReq hands the request to the installed WeChat
                                            // app. The result is checked through status() on a
                                            // later onResume when the wechat_pay flag is set.
                                            api.sendReq(payReq);
                                        }
                                    } catch (JSONException e) {
                                    }
                                }
                            } else {
                                // A code other than 1 shows the server message, and no payment is
                                // started.
                                ToastUtils.showShort(orderingData.getMsg());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Selects the tick shown on the sheet's payment rows; it defaults to Alipay.
     */
    boolean isAlipay = true;

    /**
     * 调起支付宝
     */
    private void initAlipay(String payInfo) {
        // Starts Alipay with the server-provided pay info; the outcome arrives through listener.
        Alipay alipay = new Alipay(getActivity());
        alipay.goToAlipay(payInfo, listener);
    }

    /**
     * Both branches call status(), so success is decided by the server's order status rather than
     * by the client result code.
     */
    AlipayListener listener = new AlipayListener() {
        @Override
        public void payResult(PayResult payResult) {
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                status();
            } else {
                status();
            }
        }
    };

    /**
     * 检查是否已安装微信
     */
    public boolean isSupportWeiXin(IWXAPI wxApi) {
        // Shows a toast and returns false when WeChat is not installed; in that case createPay
        // sends no request.
        if (!wxApi.isWXAppInstalled()) {
            //没有安装微信
            ToastUtils.showShort("您还没有安装微信");
            return false;
        }
        return true;
    }


    /**
     * Counts status re-queries within a polling run; status() only increments it.
     */
    int time = 0;

    /**
     * 查询支付是否成功
     */
    private void status() {
        // Starting from time 0, an unpaid answer raises time to 1 and queries again, then to 2 and
        // queries again. The third unpaid answer, seen at time 2, shows the failure toast. That
        // makes at most three queries, sent one right after another with no delay.
        if (time < 3) {
            HttpUtils.vip_order_status("" + orderid, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    PayStatus payStatus = GsonUtils.fromJson(response, PayStatus.class);
                    if (payStatus.getCode() == 1) {
                        // A paid order refreshes the profile, which switches the screen to the
                        // member layout.
                        if (payStatus.getData().getStatus().equals("paid")) {
                            ToastUtils.showShort("支付成功");
                            getUinfo();
                        } else {
                            if (time >= 2) {
                                ToastUtils.showShort("支付失败");
                                return;
                            }
                            time = time + 1;
                            status();
                        }
                    } else {
                        // A code other than 1 shows the server message and stops polling without
                        // changing time.
                        ToastUtils.showShort(payStatus.getMsg());
                    }
                }
            });
        }
    }

    /**
     * When b is true, scrolls to the bottom and then straight back to the top; when false, nothing
     * happens.
     */
    public void tobottom(boolean b) {
        if (b) {
            vIPBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            vIPBinding.scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
