/*
 * Shows the detail page of one boat listing, chosen by the id passed through open(), and measures
 * the route distance from the user's current position to the listing's departure point. initView
 * reads the id from the intent and starts location updates, and onCreate requests the listing with
 * that id. The JSON reply is parsed into cbydBean, and initData then fills the banner, prices and
 * texts, wires the click handlers and starts a one-second timer. When the timer ends, mear_len
 * asks DistanceSearch for the distance, or parks the destination in pendingEnd until the location
 * listener gets a fix; onDistanceSearched writes the rounded result into tvJl. Taps open a share
 * popup, a map to the departure point, or a sheet for copying or dialing the listing's phone
 * number.
 */
package com.example.wanfengyu.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.MyBannerAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.CBYDBean;
import com.example.wanfengyu.databinding.ActivityCcyddetailBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is its own DistanceSearch listener and the single click listener for every view
 * wired in initView and initData, and onClick picks the action by view id.
 */
public class CCYDDetailActivity extends BaseActivity<ActivityCcyddetailBinding> implements DistanceSearch.OnDistanceSearchListener, View.OnClickListener {
    /**
     * Listing id as the string extra written by open(); it is sent unchanged to the detail
     * request.
     */
    private String id;
    /**
     * Parsed detail response; it stays null until a request succeeds, which is why the map and
     * timer paths check it.
     */
    private CBYDBean cbydBean;
    /**
     * Created in initData, so it is null before the listing loads and onPause must check it.
     */
    private MyBannerAdapter adapter;
    private DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Created once in initView and reused by every mear_len call.
     */
    private DistanceSearch distanceSearch;

    /**
     * Stores the id as a string under "ID", so 42 becomes "42" and a null Integer becomes the text
     * "null"; initView reads this extra back.
     */
    public static void open(BaseActivity activity, Integer
            integer) {
        Intent intent = new Intent(activity, CCYDDetailActivity.class);
        intent.putExtra("ID", "" + integer);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData sends the current value of id, so id must already hold the intent extra when
        // this line runs.
        getData();
    }

    private void getData() {
        HttpUtils.getShipinfo(id, new StringCallback() {
            // Errors are dropped, so cbydBean stays null, initData never runs, only the title bar
            // buttons respond, and the distance timer never starts.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Gson parses the whole body, and initData then reads getData().getInfo() and
                // getStore() without null checks, so the response must contain those objects.
                cbydBean = GsonUtils.fromJson(response, CBYDBean.class);
                initData();
            }
        });

    }

    private void initData() {
        List<MyBannerAdapter.BannerListBean> list = new ArrayList<MyBannerAdapter.BannerListBean>();
        // A video, when present, goes first with the cover image as its background; the images
        // follow in response order, so only page 0 can hold a video.
        if (!TextUtils.isEmpty(cbydBean.getData().getInfo().getVideo())) {
            MyBannerAdapter.BannerListBean bean = new MyBannerAdapter.BannerListBean();
            bean.setUrl(cbydBean.getData().getInfo().getVideo());
            bean.setVedio(true);
            bean.setBgUrl(cbydBean.getData().getInfo().getImage());
            list.add(bean);
        }
        for (String str : cbydBean.getData().getInfo().getImages()) {
            MyBannerAdapter.BannerListBean bean = new MyBannerAdapter.BannerListBean();
            bean.setUrl(str);
            list.add(bean);
        }
        adapter = new MyBannerAdapter(this, list);
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setStartPosition(0)
                .setAdapter(adapter, false).isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA", "" + position);

                // Moving to any page other than 0 stops playback, because the video can only sit
                // at position 0; the call also runs when the list has no video.
                if (position != 0) {
                    adapter.setVideoStop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Keeps the banner at 16:9. On a 1080-pixel-wide screen, 1080 * 9 / 16 gives 607 in
        // integer arithmetic.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 9 / 16);
        binding.banner.setLayoutParams(layoutParams);
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = SizeUtils.dp2px(15);
        margins.rightMargin = SizeUtils.dp2px(15);
        binding.banner.setIndicatorMargins(margins);
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorSelectedColorRes(R.color.y);
        binding.tvName.setText(cbydBean.getData().getInfo().getName());
        binding.content.setText(Html.fromHtml(cbydBean.getData().getInfo().getTips()));
        // The certification button shows only when is_audit equals 1; any other value hides it.
        binding.btnRz.setVisibility(cbydBean.getData().getStore().getIs_audit() == 1 ? View.VISIBLE : View.GONE);
        int grade = cbydBean.getData().getInfo().getGrade();
        // Grades 1 to 5 pick the matching star image; any other grade leaves the layout's default
        // image in place.
        switch (grade) {
            case 1:
                binding.star.setImageResource(R.mipmap.star_1);
                break;
            case 2:
                binding.star.setImageResource(R.mipmap.star_2);
                break;
            case 3:
                binding.star.setImageResource(R.mipmap.star_3);
                break;
            case 4:
                binding.star.setImageResource(R.mipmap.star_4);
                break;
            case 5:
                binding.star.setImageResource(R.mipmap.star_5);
                break;


        }
        binding.tvPrice.setText("￥" + cbydBean.getData().getInfo().getMarket_price() + "/小时");
        binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this second call is the one that counts:
        // anti-aliasing plus the strike-through that crosses out the market price.
        binding.tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线并加清晰
        String hyPrice = "￥ " + cbydBean.getData().getInfo().getPrice() ;
        SpannableString hyStr = new SpannableString(hyPrice);
        // Index 2 skips the currency sign and the space, so only the number turns bold and 50
        // pixels high. For a price of 88 the string is "￥ 88" and both spans cover "88".
        hyStr.setSpan(new StyleSpan(Typeface.BOLD), 2, hyPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        hyStr.setSpan(new AbsoluteSizeSpan(50), 2, hyPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体大小
        binding.tvHyPirce.setText(hyStr);
        // Same layout as the member price: the spans start after "￥ " and run to the end of the
        // VIP price.
        String vipPrice = "￥ " + cbydBean.getData().getInfo().getVip_price() + "";
        SpannableString vipStr = new SpannableString(vipPrice);
        vipStr.setSpan(new StyleSpan(Typeface.BOLD), 2, vipPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        vipStr.setSpan(new AbsoluteSizeSpan(50), 2, vipPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体大小
        binding.tvVipPirce.setText(vipStr);
        binding.tvCl.setText("" + cbydBean.getData().getInfo().getShip_age() + "年");
        binding.tvRenNum.setText("" + cbydBean.getData().getInfo().getLivenums() + "人");
        binding.tvJialing.setText(cbydBean.getData().getInfo().getDriver_age() + "年");
        binding.tvStartAdd.setText(cbydBean.getData().getInfo().getFrom());
        // The departure place fills both the start label and the tappable address that opens the
        // map.
        binding.tvAddress.setText(cbydBean.getData().getInfo().getFrom());
        // TextUtils.isEmpty is true for null as well as for "", so the intro is hidden in both
        // cases.
        if(!TextUtils.isEmpty(cbydBean.getData().getInfo().getContent())){
            binding.tvIntr.setText(cbydBean.getData().getInfo().getContent());
            binding.tvIntr.setVisibility(View.VISIBLE);
        }else{
            binding.tvIntr.setVisibility(View.GONE);
        }
        // Handlers are attached only here, after the response is parsed, so these views ignore
        // taps until the listing has loaded.
        binding.ivAere.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.ivGo.setOnClickListener(this);
        binding.tvJl.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);
        binding.btnYuding.setOnClickListener(this);
        binding.btnLianxi.setOnClickListener(this);
        binding.btnStore.setOnClickListener(this);
        // Starts the one-second delay before the distance request; this happens once for each
        // successful load.
        countDownTimer.start();
    }


    @Override
    protected void initView() {
        id = getIntent().getStringExtra("ID");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("乘船预订");
        binding.bar.barImage.setVisibility(View.VISIBLE);
        binding.bar.barImage.setImageResource(R.mipmap.user_icon_09);
        binding.bar.barImage.setOnClickListener(this);

        try {
            // Of the two clients, only mlocationClient gets the listener and is started, and only
            // it is stopped and destroyed in onDestroy.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(mLocationListener);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
            // Results come back to onDistanceSearched because the activity registers itself as the
            // listener here.
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the page leaves the foreground; before the listing loads there
        // is no adapter and nothing to stop.
        if (adapter != null) {
            adapter.setVideoStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener stops getting fixes once the client is stopped, and the field is cleared
        // even when it was already null.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {// 1000为成功，其它为失败
            if (binding.tvJl != null) {
                List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
                if (distanceResults != null) {
                    // Only the first result is read, which matches the single origin that mear_len
                    // sends.
                    float distance = distanceResults.get(0)
                            .getDistance();
                    // Distances are in metres. Above 1000 they turn into kilometres, rounded by
                    // adding 0.5 and truncating: 2340 gives 2.84, shown as 2, and 2600 gives 3.1,
                    // shown as 3.
                    if (distance > 1000) {
                        distance = distance / 1000;

                        String mTv_start = " . 距你约 " + (int) (distance + 0.5) + " 公里";
                        binding.tvJl.setText(mTv_start);
                    } else {
                        // Up to and including 1000 the value is shown in metres, rounded the same
                        // way, so 850.4 becomes 850 and exactly 1000 shows as "1000 米".
                        String mTv_start = " . 距你约" + (int) (distance + 0.5) + " 米";
                        binding.tvJl.setText(mTv_start);
                    }
                }
            }

        }
    }

    /**
     * Built in initView with the application context; it gets no listener and is never started.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Receives fixes from mlocationClient; error code 0 marks a usable fix.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location != null && location.getErrorCode() == 0) {
                    // Until the first successful fix these stay 0.0, and mear_len waits for a fix
                    // while they do.
                    loade_latitude = location.getLatitude();
                    laode_lon = location.getLongitude();
                    // pendingEnd is cleared before the call, so a destination parked before the
                    // first fix is measured once, right after that fix; later fixes only refresh
                    // the stored coordinates.
                    if (pendingEnd != null) {
                        LatLonPoint end = pendingEnd;
                        pendingEnd = null;
                        mear_len(end);
                    }
                } else {
                    // A failed fix logs the code and the message and keeps the last stored
                    // coordinates.
                    Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
                }

            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barImage:
                // Share popup whose close button dismisses it; no other action is wired here.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(new ShareDialog(this) {
                            @Override
                            protected void initPopupContent() {
                                super.initPopupContent();
                                findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                });

                            }

                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.share_layout_title;
                            }
                        }).show();
                break;
            case R.id.back_btn:
                finish();
                break;

            case R.id.iv_aere:
            case R.id.iv_go:
            case R.id.tv_address:
            case R.id.tv_jl:
                // The coordinates arrive as strings, and parseDouble throws NumberFormatException
                // when one is not a number.
                if (cbydBean != null)
                    Utils.goGaodeMap(this, Double.parseDouble(cbydBean.getData().getInfo().getLatitude()), Double.parseDouble(cbydBean.getData().getInfo().getLongitude()), cbydBean.getData().getInfo().getFrom());
                break;

            case R.id.btn_lianxi:
            case R.id.btn_yuding:
                // Contact and booking both open the same call sheet; with no phone number they
                // only show a toast.
                if (!TextUtils.isEmpty(cbydBean.getData().getInfo().getPhone())) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .asCustom(new BottomPopupView(this) {
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    TextView price = findViewById(R.id.price);
                                    TextView vipText = findViewById(R.id.vip_text);
                                    TextView vipPrice = findViewById(R.id.vip_price);
                                    price.setText("￥" + cbydBean.getData().getInfo().getMarket_price()+"/小时");
                                    price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线并加清晰
                                    // is_vip 0 shows the member price, 1 shows the VIP price as
                                    // the user's own, and any other value shows the VIP price as
                                    // an offer.
                                    if (cbydBean.getData().getIs_vip() == 0) {
                                        vipText.setText(" , 您的会员预约价");
                                        vipPrice.setText("￥" + cbydBean.getData().getInfo().getPrice() );
                                    } else if (cbydBean.getData().getIs_vip() == 1) {
                                        vipText.setText(" , 您的VIP会员预约价");
                                        vipPrice.setText("￥" + cbydBean.getData().getInfo().getVip_price() );
                                    } else {
                                        vipPrice.setText("￥" + cbydBean.getData().getInfo().getVip_price() );
                                        vipText.setText(" , VIP会员预约只需");
                                    }
                                    TextView copy = findViewById(R.id.copy);
                                    copy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Copies the listing's phone number, confirms with a
                                            // toast and closes the sheet.
                                            Utils.copyText(CCYDDetailActivity.this, cbydBean.getData().getInfo().getPhone());
                                            ToastUtils.showLong("复制成功");
                                            dismiss();
                                        }
                                    });
                                    TextView call = findViewById(R.id.call);
                                    findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dismiss();
                                        }
                                    });
                                    call.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and leaves placing the call to the user.
                                            Intent i = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + cbydBean.getData().getInfo().getPhone());
                                            i.setData(data);
                                            startActivity(i);
                                        }
                                    });

                                }

                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.bottom_pop_call;
                                }


                            }).show();
                } else {
                    ToastUtils.showShort("没有联系电话");
                }
                break;

        }
    }

    /**
     * Latest fix; both stay 0.0 until the listener stores a successful location.
     */
    private double loade_latitude;
    private double laode_lon;
    /**
     * Destination waiting for the first fix; it is set by mear_len and taken and cleared by the
     * location listener.
     */
    private LatLonPoint pendingEnd;
    // 延时后根据当前定位计算到目的地的距离
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {

        @Override
        public void onTick(long l) {
        }

        // Runs once, when the 1000 ms countdown ends (the 500 ms ticks do nothing), and sends the
        // listing's departure coordinates to mear_len.
        @Override
        public void onFinish() {
            if (cbydBean != null) {
                mear_len(new LatLonPoint(Double.parseDouble(cbydBean.getData().getInfo().getLatitude()), Double.parseDouble(cbydBean.getData().getInfo().getLongitude())));

            }
        }
    };

    /**
     * Sends one asynchronous route-distance query from the current fix to end, and the answer
     * arrives in onDistanceSearched.
     */
    private void mear_len(LatLonPoint end) {
        // 0,0 counts as "no fix yet". The destination is parked and the call returns; a later call
        // before a fix overwrites the parked point.
        if (loade_latitude == 0 && laode_lon == 0) {
            pendingEnd = end;
            return;
        }
        LatLonPoint start = new LatLonPoint(loade_latitude, laode_lon);
        // A new query replaces distanceQuery on each call, with the current position as the only
        // origin; type 1 is passed as it stands.
        distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> list = new ArrayList<>();
        list.add(start);
        distanceQuery.setOrigins(list);
        distanceQuery.setDestination(end);
        distanceQuery.setType(1);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);

    }

    /**
     * The location client that is actually started, with mLocationListener attached.
     */
    AMapLocationClient mlocationClient;
    /**
     * Holds the high-accuracy mode set in initView before startLocation.
     */
    AMapLocationClientOption mLocationOption;
}
