/*
 * Loads one rental boat by the id string in its intent and fills the page when the reply arrives:
 * a 16:9 banner of video and photos, name, star grade, prices, boat data, terms, pier and
 * description. Meanwhile a high-accuracy AMap location client runs from initView. The boat's reply
 * and the first good fix meet through countDownTimer, whose onFinish asks DistanceSearch for the
 * distance from the user to the boat, and onDistanceSearched writes it next to the address. Taps
 * open the route in the map app, the VIP page after a login check, a share sheet, or a contact
 * sheet with the owner's phone.
 */
package com.example.wanfengyu.activity;

import android.content.Context;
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
import com.example.wanfengyu.bean.BoatInfoBean;
import com.example.wanfengyu.databinding.ActivityCbzldetialBinding;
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
 * 船只出租详情: one rental boat (user.boat/info) with its photos or video, day prices for
 * members and VIPs, boat data (length, horsepower, seats), rental terms (deposit, ID card,
 * contract), the pier with its distance from the user and a route there, and the owner's phone.
 * Works like CCYDDetailActivity, the charter-boat detail.
 */
public class CBZLDetialActivity extends BaseActivity<ActivityCbzldetialBinding> implements DistanceSearch.OnDistanceSearchListener, View.OnClickListener {
    /**
     * Kept as the string that open stored under "ID" and passed to getBoatinfo unchanged.
     */
    private String id;
    /**
     * Null until getData gets a good reply; the tap handlers that read it are registered only in
     * initData, after it is set.
     */
    private BoatInfoBean boatInfoBean;
    private MyBannerAdapter adapter;
    private DistanceSearch distanceSearch;
    private AMapLocationClient mlocationClient;
    /**
     * The latest fix, updated on every good location callback; it is read only once located is
     * true.
     */
    private double loade_latitude;
    private double laode_lon;
    /**
     * Set by the first good fix, so the early distance query in the listener runs only once.
     */
    private boolean located;

    public static void open(Context context, int id) {
        Intent intent = new Intent(context, CBZLDetialActivity.class);
        // The id travels as a string, which initView reads back with getStringExtra.
        intent.putExtra("ID", "" + id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    private void getData() {
        HttpUtils.getBoatinfo(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                BoatInfoBean data = GsonUtils.fromJson(response, BoatInfoBean.class);
                // A reply with any code but 1 shows the server's message and leaves the page
                // unfilled; a network error shows nothing.
                if (data.getCode() == 1) {
                    boatInfoBean = data;
                    initData();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    private void initData() {
        BoatInfoBean.DataDTO.InfoDTO info = boatInfoBean.getData().getInfo();
        List<MyBannerAdapter.BannerListBean> list = new ArrayList<>();
        // The video, if any, is always page 0, so leaving page 0 stops it.
        if (!TextUtils.isEmpty(info.getVideo())) {
            MyBannerAdapter.BannerListBean bean = new MyBannerAdapter.BannerListBean();
            bean.setUrl(info.getVideo());
            bean.setVedio(true);
            // The boat's main image serves as the video page's cover.
            bean.setBgUrl(info.getImage());
            list.add(bean);
        }
        // Photos follow the video in the server's order, each as a plain image page.
        if (info.getImages() != null) {
            for (String str : info.getImages()) {
                MyBannerAdapter.BannerListBean bean = new MyBannerAdapter.BannerListBean();
                bean.setUrl(str);
                list.add(bean);
            }
        }
        adapter = new MyBannerAdapter(this, list);
        // Starts on page 0 without auto-looping, so a video on page 0 is not scrolled away on its
        // own.
        binding.banner.addBannerLifecycleObserver(this)
                .setStartPosition(0)
                .setAdapter(adapter, false).isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    adapter.setVideoStop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // A 16:9 box across the screen, e.g. a width of 1080 px gives 1080*9/16 = 607 px after
        // integer division.
        layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;
        binding.banner.setLayoutParams(layoutParams);
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = SizeUtils.dp2px(15);
        margins.rightMargin = SizeUtils.dp2px(15);
        binding.banner.setIndicatorMargins(margins);
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorSelectedColorRes(R.color.y);

        binding.tvName.setText(info.getName());
        if (!TextUtils.isEmpty(info.getTips())) {
            binding.content.setText(Html.fromHtml(info.getTips()));
        }
        // The badge shows only when the boat has a store whose is_audit is 1.
        binding.btnRz.setVisibility(boatInfoBean.getData().getStore() != null
                && boatInfoBean.getData().getStore().getIs_audit() == 1 ? View.VISIBLE : View.GONE);
        // Grades 1 to 5 pick a star image; any other value leaves the image the layout gives.
        switch (info.getGrade()) {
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
        binding.tvPrice.setText("￥" + info.getMarket_price() + "/天");
        binding.tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvHyPirce.setText(boldPrice(info.getPrice()));
        binding.tvVipPirce.setText(boldPrice(info.getVip_price()));
        // A VIP already has the lowest price, so the VIP offer shows only to others.
        if (boatInfoBean.getData().getIs_vip() == 1) {
            binding.btnSvip.setVisibility(View.GONE);
        } else {
            binding.btnSvip.setVisibility(View.VISIBLE);
            binding.tvSvipHint.setText("开通VIP，立享VIP价");
        }
        binding.tvLen.setText(info.getLength());
        binding.tvMl.setText(info.getPower());
        binding.tvRenNum.setText(info.getLivenums() + "人");
        binding.tvYajin.setText("￥" + info.getDeposit());
        // idcard and contract are read as flags: 1 means required, any other value means not.
        binding.tvSfz.setText(info.getIdcard() == 1 ? "需要身份证" : "无需身份证");
        binding.ivSfz.setImageResource(info.getIdcard() == 1 ? R.mipmap.choice_yes : R.mipmap.choice_no);
        binding.tvHt.setText(info.getContract() == 1 ? "需签租赁合同" : "无需签合同");
        binding.ivHt.setImageResource(info.getContract() == 1 ? R.mipmap.choice_yes : R.mipmap.choice_no);
        // The start place and the tappable address both show the from field.
        binding.tvStartAdd.setText(info.getFrom());
        binding.tvAddress.setText(info.getFrom());
        if (!TextUtils.isEmpty(info.getContent())) {
            binding.tvIntr.setText(Html.fromHtml(info.getContent()));
            binding.tvIntr.setVisibility(View.VISIBLE);
        } else {
            binding.tvIntr.setVisibility(View.GONE);
        }
        // The listeners are set only now, so every handler that reads boatInfoBean runs after it
        // is loaded.
        binding.ivAere.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.ivGo.setOnClickListener(this);
        binding.tvJl.setOnClickListener(this);
        binding.btnSvip.setOnClickListener(this);
        binding.btnYuding.setOnClickListener(this);
        binding.btnLianxi.setOnClickListener(this);
        // The location client has had a second to report a fix before the distance is asked.
        countDownTimer.start();
    }

    /**
     * "￥ 120" with the number bold and large.
     */
    private SpannableString boldPrice(String price) {
        String text = "￥ " + price;
        SpannableString str = new SpannableString(text);
        // Index 2 skips "￥ ", so in "￥ 120" only "120" becomes bold and 50 px.
        str.setSpan(new StyleSpan(Typeface.BOLD), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(50), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("ID");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("船只出租");
        binding.bar.barImage.setVisibility(View.VISIBLE);
        binding.bar.barImage.setImageResource(R.mipmap.user_icon_09);
        binding.bar.barImage.setOnClickListener(this);
        // Setup failures are only logged; distanceSearch may then stay null, which onFinish checks
        // before querying.
        try {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationListener(mLocationListener);
            mlocationClient.setLocationOption(option);
            mlocationClient.startLocation();
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Fixes with an error code are ignored, so located stays false until a good one
            // arrives.
            if (location != null && location.getErrorCode() == 0) {
                loade_latitude = location.getLatitude();
                laode_lon = location.getLongitude();
                // If the boat is already loaded, the timer is cut short and the query made now; if
                // not, the timer started in initData makes it later.
                if (!located) {
                    located = true;
                    if (boatInfoBean != null) {
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                }
            }
        }
    };

    /**
     * A single one-second countdown; only onFinish does work, and the location listener also calls
     * it directly.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            BoatInfoBean.DataDTO.InfoDTO info = boatInfoBean.getData().getInfo();
            // Asks only when a fix exists, the search was created and the boat has both
            // coordinates; otherwise the distance text stays as it is.
            if (located && distanceSearch != null && !TextUtils.isEmpty(info.getLatitude()) && !TextUtils.isEmpty(info.getLongitude())) {
                DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
                List<LatLonPoint> origins = new ArrayList<>();
                origins.add(new LatLonPoint(loade_latitude, laode_lon));
                distanceQuery.setOrigins(origins);
                distanceQuery.setDestination(new LatLonPoint(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude())));
                distanceQuery.setType(1);
                distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
            }
        }
    };

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            List<DistanceItem> results = distanceResult.getDistanceResults();
            if (results != null && results.size() > 0) {
                float distance = results.get(0).getDistance();
                // Above 1000 m the distance is rounded to whole kilometres, e.g. 2600 m gives
                // (int)(2.6 + 0.5) = 3; otherwise to whole metres, e.g. 420.6 gives 421.
                if (distance > 1000) {
                    binding.tvJl.setText(" . 距你约 " + (int) (distance / 1000 + 0.5) + " 公里");
                } else {
                    binding.tvJl.setText(" . 距你约" + (int) (distance + 0.5) + " 米");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.barImage:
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
            case R.id.iv_aere:
            case R.id.iv_go:
            case R.id.tv_address:
            case R.id.tv_jl:
                // The map app opens only when the boat has both coordinates; the from text goes
                // along as the place name.
                BoatInfoBean.DataDTO.InfoDTO info = boatInfoBean.getData().getInfo();
                if (!TextUtils.isEmpty(info.getLatitude()) && !TextUtils.isEmpty(info.getLongitude())) {
                    Utils.goGaodeMap(this, Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude()), info.getFrom());
                }
                break;
            case R.id.title:
            case R.id.open_vip:
            case R.id.btn_svip:
                // HomeActivity opens with 3 only when isLoginOpenLogin returns true.
                if (Utils.isLoginOpenLogin(this)) {
                    HomeActivity.start(this, 3);
                }
                break;
            case R.id.btn_lianxi:
            case R.id.btn_yuding:
                // Both buttons lead to the same sheet, which needs the owner's phone.
                if (!TextUtils.isEmpty(boatInfoBean.getData().getInfo().getPhone())) {
                    showCall();
                } else {
                    ToastUtils.showShort("没有联系电话");
                }
                break;
        }
    }

    /**
     * The contact sheet: the price this user pays, and copying or dialling the owner's phone.
     */
    private void showCall() {
        BoatInfoBean.DataDTO.InfoDTO info = boatInfoBean.getData().getInfo();
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(new BottomPopupView(this) {
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        TextView price = findViewById(R.id.price);
                        TextView vipText = findViewById(R.id.vip_text);
                        TextView vipPrice = findViewById(R.id.vip_price);
                        // As the spot's sheet: the price this user pays; the VIP offer only to others.
                        if (boatInfoBean.getData().getIs_vip() == 1) {
                            vipText.setText("您的VIP会员预约价");
                            price.setText("￥" + info.getVip_price() + "/天");
                            findViewById(R.id.title).setVisibility(View.GONE);
                            findViewById(R.id.open_vip).setVisibility(View.GONE);
                        } else {
                            vipText.setText("您的会员预约价");
                            price.setText("￥" + info.getPrice() + "/天");
                            vipPrice.setText("开通VIP, 本单享受 ￥" + info.getVip_price() + "/天特价");
                        }
                        // Taps on these reach the activity's onClick, which opens the VIP page
                        // after the login check.
                        findViewById(R.id.title).setOnClickListener(CBZLDetialActivity.this);
                        findViewById(R.id.open_vip).setOnClickListener(CBZLDetialActivity.this);
                        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utils.copyText(CBZLDetialActivity.this, info.getPhone());
                                ToastUtils.showLong("复制成功");
                                dismiss();
                            }
                        });
                        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL only fills in the dialler, so the user still places
                                // the call; the sheet stays open.
                                Intent i = new Intent(Intent.ACTION_DIAL);
                                i.setData(Uri.parse("tel:" + info.getPhone()));
                                startActivity(i);
                            }
                        });
                        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismiss();
                            }
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.bottom_pop_call;
                    }
                }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // adapter is null if the boat never loaded.
        if (adapter != null) {
            adapter.setVideoStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from running after the screen is gone; the location
        // client is stopped and released if it was created.
        countDownTimer.cancel();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }
}
