/*
 * Shows a promotional page for a physical store together with the user's distance to it. onCreate
 * fetches the page content into scor, and initData fills the rule blocks and images before
 * starting a one-second countdown. initView starts an AMap location client whose listener keeps
 * storing the latest coordinates in two fields. When the countdown finishes, mear_len asks
 * DistanceSearch for the route distance from those coordinates to the store, and
 * onDistanceSearched writes the result as styled text. The buttons open commenting, sharing, map
 * navigation, feedback and community screens.
 */
package com.example.wanfengyu.activity.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HtmlActivity;
import com.example.wanfengyu.activity.community.AddCommentActivity;
import com.example.wanfengyu.activity.community.CommunityHomeActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.ScorData;
import com.example.wanfengyu.databinding.ActivityZhuanYuLinBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhuanYuLinActivity extends BaseActivity<ActivityZhuanYuLinBinding> implements View.OnClickListener, DistanceSearch.OnDistanceSearchListener {
    public static void open(BaseActivity activity) {
        activity.startActivity(new Intent(activity, ZhuanYuLinActivity.class));
    }

    /**
     * Created in initView and given this activity as its listener. mear_len relies on it being
     * non-null when it runs its query.
     */
    private DistanceSearch distanceSearch;
    private DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Latest latitude and longitude from a successful location fix. Both hold 0.0 until the first
     * fix arrives, and mear_len uses whatever values are present at that moment.
     */
    private double loade_latitude;
    private double laode_lon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    private void getData() {
        // The response is parsed and passed to initData without checking its code. The error
        // callback is empty, so on failure scor stays null and the page stays unfilled.
        HttpUtils.getscorindex(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                scor = GsonUtils.fromJson(response, ScorData.class);
                initData();
            }
        });
    }

    private ScorData scor;
    /**
     * Counts down 1000 ms with 500 ms ticks that do nothing. It serves only as a delay, which
     * gives the location listener about one second to store a fix before the distance query
     * starts.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The store's latitude and longitude arrive as strings and are parsed here.
            // Double.parseDouble throws on text that is not numeric.
            if (scor != null) {
                mear_len(new LatLonPoint(Double.parseDouble(scor.getData().getGoods_store().getLatitude()), Double.parseDouble(scor.getData().getGoods_store().getLongitude())));
            }
        }
    };

    /**
     * Requires scor to be set, which is why only getData calls it, from the response callback. The
     * countdown is started last, so the distance query always follows a loaded scor.
     */
    private void initData() {
        binding.bar.rightText.setText(scor.getData().getTitle());
        binding.bar.rightText.setVisibility(View.VISIBLE);
        // Only the first four rules have views. Any rules beyond index 3 are skipped, and when
        // there are fewer than four, the unused title and intro views keep their layout text.
        for (int i = 0; i < scor.getData().getRules().size(); i++) {
            ScorData.DataDTO.RulesDTO dto = scor.getData().getRules().get(i);
            switch (i) {
                case 0:
                    binding.title.setText(dto.getTitle());
                    binding.intr.setText(dto.getIntro());
                    break;
                case 1:
                    binding.title1.setText(dto.getTitle());
                    binding.intr1.setText(dto.getIntro());
                    break;
                case 2:
                    binding.title2.setText(dto.getTitle());
                    binding.intr2.setText(dto.getIntro());
                    break;
                case 3:
                    binding.title3.setText(dto.getTitle());
                    binding.intr3.setText(dto.getIntro());
                    break;
            }
        }
        GlideUtils.loadBigImageView(this, scor.getData().getImage(), binding.ivbg);
        GlideUtils.loadBigImageView(this, scor.getData().getImage2(), binding.logo);
        binding.topTitle.setText(scor.getData().getIntro());
        countDownTimer.start();
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(this);

        binding.btnAdd.setOnClickListener(this);
        binding.btnApp.setOnClickListener(this);
        binding.btnDh.setOnClickListener(this);
        binding.btnFankui.setOnClickListener(this);
        binding.btnHuodong.setOnClickListener(this);
        try {
            // Two clients are built, but only mlocationClient gets the listener, the options and
            // startLocation. It is also the only one stopped in onDestroy.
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
            // DistanceSearch is created after location has started and inside the same try. If an
            // earlier step throws, distanceSearch stays null.
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a single-origin query from the stored coordinates to the given store point and runs
     * it asynchronously. The result arrives in onDistanceSearched.
     */
    private void mear_len(LatLonPoint latLonPoint) {
        LatLonPoint latLonPointStart = new LatLonPoint(loade_latitude, laode_lon);
        //参数：因为是计算距离，所以为DistanceQuery
        distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> points = new ArrayList<>();
        points.add(latLonPointStart);
        //设置起点
        distanceQuery.setOrigins(points);
        //设置终点
        distanceQuery.setDestination(latLonPoint);
        //设置计算方式为驾车距离测量GPS坐标系
        distanceQuery.setType(1);
        //开启异步路径规划距离计算
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (binding.tvJl != null) {
                if (distanceResult.getDistanceResults() != null) {
                    // With one origin in the query, only the first result is read. The distance is
                    // treated as metres.
                    float a = distanceResult.getDistanceResults().get(0).getDistance();
                    // Values above 1000 are rounded to whole kilometres by adding 0.5 and
                    // truncating. For example, 2600 becomes 2.6 + 0.5 = 3.1, shown as 3. Exactly
                    // 1000 falls to the metre branch.
                    if (a > 1000) {
                        String s = " 万峰神器实体店, 距离你约 " + (int) (a / 1000 + 0.5) + " 公里";
                        SpannableStringBuilder builder = new SpannableStringBuilder(s);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        builder.setSpan(new StyleSpan(Typeface.BOLD), 14, s.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bluef)), 14, s.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvJl.setText(builder);
                    } else {
                        // This prefix has no trailing space, so the number starts at index 14. The
                        // span from 14 to length minus 2 covers exactly the digits. For example,
                        // 420.6 m is rounded to 421.
                        String s = " 万峰神器实体店, 距离你约" + (int) (a + 0.5) + " 米";
                        SpannableStringBuilder builder = new SpannableStringBuilder(s);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        builder.setSpan(new StyleSpan(Typeface.BOLD), 14, s.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bluef)), 14, s.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvJl.setText(builder);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the started client. It then clears the field, so nothing else holds
        // the client after the activity is destroyed.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    public AMapLocationClient mLocationClient = null;
    /**
     * Stores coordinates only when the fix's error code is 0. Failed fixes are logged and leave
     * the previous coordinates in place.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc != null && loc.getErrorCode() == 0) {
                    loade_latitude = loc.getLatitude();
                    laode_lon = loc.getLongitude();
                } else {
                    Log.e("AmapErr", "定位失败," + loc.getErrorCode() + ": " + loc.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_add:
                AddCommentActivity.open(this, "");
                break;
            case R.id.btn_app:
                // Shows a ShareDialog using the share_layout_title layout, with a shadowed
                // background. The close button inside it dismisses the popup.
                new XPopup.Builder(ZhuanYuLinActivity.this)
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
                        })
                        .show();
                break;
            case R.id.btn_dh:
                // Ignored until scor has loaded. The store's coordinate strings are parsed the
                // same way as in the countdown.
                if (scor != null) {
                    Utils.goGaodeMap(this, Double.parseDouble(scor.getData().getGoods_store().getLatitude()), Double.parseDouble(scor.getData().getGoods_store().getLongitude()), scor.getData().getGoods_store().getAddress());
                }
                break;
            case R.id.btn_fankui:
                HtmlActivity.openHtmlActivity(this, Constants.service_feedback, "意见反馈");
                break;
            case R.id.btn_huodong:
                CommunityHomeActivity.open(this);
                break;
        }
    }
}
