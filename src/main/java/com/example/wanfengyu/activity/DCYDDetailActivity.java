/*
 * Shows the detail page of one venue chosen by an "ID" extra. HttpUtils.getInfo fetches JSON,
 * which is parsed into DCInfoBean; only a response with code 1 reaches initData, which fills the
 * header view that initView created and attached above a RecyclerView of notices. initData relies
 * on topViewBinding, commentAdapter and hafRecyclerAdapter already being set by initView. In
 * parallel, an AMap location client stores the latest fix, and a one-second CountDownTimer starts
 * a driving-distance query once both the data and a fix exist. Whichever of the two arrives second
 * starts the timer. All clicks on the page go through the single onClick switch.
 */
package com.example.wanfengyu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.wanfengyu.adapter.CommentImgAdapter;
import com.example.wanfengyu.adapter.DetailCommentAdapter;
import com.example.wanfengyu.adapter.MyBannerAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.DCInfoBean;
import com.example.wanfengyu.databinding.ActivityDcyddetailBinding;
import com.example.wanfengyu.databinding.DcyddetailTopViewBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the listener for both the AMap distance result and the click events of the bar, header
 * and bottom buttons.
 */
public class DCYDDetailActivity extends BaseActivity<ActivityDcyddetailBinding> implements DistanceSearch.OnDistanceSearchListener, View.OnClickListener {
    /**
     * Venue id taken from the "ID" extra; the more-comments click passes it through
     * Integer.valueOf, so it has to be a decimal number.
     */
    private String id;
    /**
     * Stays null until the first response is parsed, and is replaced on every reload; click
     * handlers that show a popup check it for null first.
     */
    private DCInfoBean dcInfoBean;
    private DcyddetailTopViewBinding topViewBinding;
    private DistanceSearch distanceSearch;
    private boolean isPause;
    private DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Latitude of the most recent successful fix; it stays 0 until the first fix arrives.
     */
    private double loade_latitude;
    /**
     * Longitude of the most recent successful fix, read together with loade_latitude in mear_len.
     */
    private double laode_lon;
    /**
     * Becomes true after the first successful fix and never goes back to false, so the timer's
     * onFinish can tell whether the coordinates are real.
     */
    private boolean hasFix;
    /**
     * Works only as a one-second delay: ticks every 500 ms do nothing, and the distance query
     * starts only in onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (dcInfoBean != null && hasFix) {
                // Sends the query only when data is loaded and a fix exists; if the timer finishes
                // before the first fix, nothing happens, and the location listener starts it again
                // later. Double.parseDouble throws if the stored coordinates are not numeric.
                mear_len(new LatLonPoint(Double.parseDouble(dcInfoBean.getData().getInfo().getLatitude()), Double.parseDouble(dcInfoBean.getData().getInfo().getLongitude())));

            }
        }
    };
    public AMapLocationClient mLocationClient = null;
    private HAFRecyclerAdapter hafRecyclerAdapter;
    private DetailCommentAdapter commentAdapter;
    /**
     * Receives fixes from mlocationClient, which initView wires to it; an error code of 0 means
     * the fix succeeded.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    loade_latitude = amapLocation.getLatitude();
                    laode_lon = amapLocation.getLongitude();
                    // Starts the delay only on the first fix and only if a code-1 response is
                    // already in place. If the data arrives later, initData starts the timer
                    // itself.
                    if (!hasFix && dcInfoBean != null && dcInfoBean.getCode() == 1) {
                        countDownTimer.start();
                    }
                    // Set after the check above, so the check sees false only for the very first
                    // fix.
                    hasFix = true;
                } else {
                    //定位失败时
                    Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Launches the page with the id in the "ID" extra, which onCreate and onNewIntent both read.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, DCYDDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 在已经存在的Activity中处理新的 Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls return the new id, then reloads the
        // page for that id.
        super.onNewIntent(intent);
        setIntent(intent);
        id = intent.getStringExtra("ID");
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the venue id before the first request, since getData sends whatever id holds.
        id = getIntent().getStringExtra("ID");
        getData();
    }

    /**
     * Sends one request per call; errors are ignored, so on failure the page stays as it was.
     */
    private void getData() {
        HttpUtils.getInfo(id, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int i) {
                // Assigns the bean before the code check, so a response with another code still
                // replaces dcInfoBean while leaving the views untouched.
                dcInfoBean = GsonUtils.fromJson(response, DCInfoBean.class);
                if (dcInfoBean.getCode() == 1) {
                    initData();
                }
            }
        });
    }

    private void initData() {
        // Builds the banner items. With a video, the first item is the video with images[0] as its
        // cover, followed by images[1..]. Example: a video plus [a,b,c] gives video(cover a), b,
        // c, which is three pages. Without a video, every image becomes a page.
        ArrayList<MyBannerAdapter.BannerListBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(dcInfoBean.getData().getInfo().getVideo())) {
            MyBannerAdapter.BannerListBean bannerListBean = new MyBannerAdapter.BannerListBean();
            bannerListBean.setUrl(dcInfoBean.getData().getInfo().getVideo());
            bannerListBean.setVedio(true);//视频
            bannerListBean.setBgUrl(dcInfoBean.getData().getInfo().getImages().get(0));
            list.add(bannerListBean);
            List<String> images = dcInfoBean.getData().getInfo().getImages().subList(1, dcInfoBean.getData().getInfo().getImages().size());
            for (String image : images) {
                MyBannerAdapter.BannerListBean bannerListBean2 = new MyBannerAdapter.BannerListBean();
                bannerListBean2.setUrl(image);
                list.add(bannerListBean2);
            }

        } else {
            List<String> images = dcInfoBean.getData().getInfo().getImages().subList(0, dcInfoBean.getData().getInfo().getImages().size());
            for (String image : images) {
                MyBannerAdapter.BannerListBean bannerListBean2 = new MyBannerAdapter.BannerListBean();
                bannerListBean2.setUrl(image);
                list.add(bannerListBean2);
            }
        }

        adapter = new MyBannerAdapter(this, list);
        // false turns off the banner's endless looping and isAutoLoop(false) stops automatic
        // paging, so pages change only when swiped.
        topViewBinding.banner.setAdapter(adapter, false).isAutoLoop(false);
        topViewBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA", "" + position);
                // A video can only sit at position 0, so leaving any other page stops its
                // playback.
                if (position != 0) {
                    adapter.setVideoStop();
                }
                // Counter is 1-based: with three items, position 2 shows "3 / 3".
                topViewBinding.bannerIn.setText((position + 1) + " / " + adapter.getItemCount());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewGroup.LayoutParams layoutParams = topViewBinding.banner.getLayoutParams();
        // Gives a 16:9 banner: a 1080 px wide screen gives 1080*9/16 = 607 px, using integer
        // division.
        layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16;
        topViewBinding.banner.setLayoutParams(layoutParams);
        topViewBinding.tvName.setText(dcInfoBean.getData().getInfo().getName());
        topViewBinding.bannerIn.setText("1 / " + adapter.getItemCount());
        // Grades outside 1..5 leave whatever star image the layout already shows.
        int grade = dcInfoBean.getData().getInfo().getGrade();
        switch (grade) {
            case 5:
                topViewBinding.star.setImageResource(R.mipmap.star_5);
                break;
            case 4:
                topViewBinding.star.setImageResource(R.mipmap.star_4);
                break;
            case 3:
                topViewBinding.star.setImageResource(R.mipmap.star_3);
                break;
            case 2:
                topViewBinding.star.setImageResource(R.mipmap.star_2);
                break;
            case 1:
                topViewBinding.star.setImageResource(R.mipmap.star_1);
                break;
        }
        // Only pay type 1 shows real prices; every other type shows "￥-" in all three price views.
        if (dcInfoBean.getData().getInfo().getPay_type() == 1) {
            String tv1 = "￥" + dcInfoBean.getData().getInfo().getMarket_price();
            SpannableString msp1 = new SpannableString(tv1);
            // Spans start at index 1, so "￥" keeps its normal style while the amount is bold and
            // 60 px.
            msp1.setSpan(new StyleSpan(Typeface.BOLD), 1, tv1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            msp1.setSpan(new AbsoluteSizeSpan(60), 1, tv1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小设置为60像素
            topViewBinding.tvPrice.setText(msp1);
            topViewBinding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces all paint flags, so this second call is the one that counts: it
            // keeps the strike-through and adds anti-aliasing.
            topViewBinding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            String tv11 = "￥" + dcInfoBean.getData().getInfo().getPrice();
            SpannableString msp11 = new SpannableString(tv11);
            msp11.setSpan(new StyleSpan(Typeface.BOLD), 1, tv11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            msp11.setSpan(new AbsoluteSizeSpan(60), 1, tv11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小设置为60像素
            topViewBinding.tvHyPirce.setText(msp11);


            String tv3 = "￥" + dcInfoBean.getData().getInfo().getVip_price();
            SpannableString msp3 = new SpannableString(tv3);
            msp3.setSpan(new AbsoluteSizeSpan(60), 1, tv3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小设置为60像素
            msp3.setSpan(new StyleSpan(Typeface.BOLD), 1, tv3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            topViewBinding.tvVipPirce.setText(msp3);
        } else if (dcInfoBean.getData().getInfo().getPay_type() == 2) {
            topViewBinding.tvHyPirce.setText("￥-");
            topViewBinding.tvPrice.setText("￥-");
            topViewBinding.tvVipPirce.setText("￥-");
        } else {
            topViewBinding.tvHyPirce.setText("￥-");
            topViewBinding.tvPrice.setText("￥-");
            topViewBinding.tvVipPirce.setText("￥-");
        }

        topViewBinding.tvRenNum.setText(dcInfoBean.getData().getInfo().getLivenums() + "人");
        topViewBinding.tvAddress.setText(dcInfoBean.getData().getInfo().getName());
        // With empty content the intro view keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(dcInfoBean.getData().getInfo().getContent())) {
            topViewBinding.tvIntr.setText(dcInfoBean.getData().getInfo().getContent());
            topViewBinding.tvIntr.setVisibility(View.VISIBLE);
        }
        if (dcInfoBean.getData().getInfo().getHas_food() == 1) {
            topViewBinding.tvChi.setVisibility(View.VISIBLE);
        } else {
            topViewBinding.tvChi.setVisibility(View.GONE);
        }
        if (dcInfoBean.getData().getInfo().getHas_room() == 1) {
            topViewBinding.tvZhu.setVisibility(View.VISIBLE);
        } else {
            topViewBinding.tvZhu.setVisibility(View.GONE);
        }
        if (dcInfoBean.getData().getStore().getIs_audit() == 1) {
            topViewBinding.tvRz.setVisibility(View.VISIBLE);
        } else {
            topViewBinding.tvRz.setVisibility(View.GONE);
        }
        // The linePay row shows only when to_shop_pay is 0.
        if (dcInfoBean.getData().getInfo().getTo_shop_pay() == 0) {
            topViewBinding.linePay.setVisibility(View.VISIBLE);
        } else {
            topViewBinding.linePay.setVisibility(View.GONE);
        }
        binding.bar.rightText.setText("详情");
        binding.bar.barImage.setOnClickListener(this);
        binding.bar.barImage.setVisibility(View.VISIBLE);
        binding.bar.barImage.setImageResource(R.mipmap.user_icon_09);
        binding.bar.backBtn.setOnClickListener(this);
        topViewBinding.ivAere.setOnClickListener(this);
        topViewBinding.tvAddress.setOnClickListener(this);
        topViewBinding.tvJl.setOnClickListener(this);
        topViewBinding.ivGo.setOnClickListener(this);
        binding.btnLianxi.setOnClickListener(this);
        binding.btnYuding.setOnClickListener(this);
        // If a fix already exists, the distance is requested about one second from now; otherwise
        // onFinish does nothing and the first fix restarts the timer.
        countDownTimer.start();
        // Members (is_vip 1) do not see the membership button.
        if (dcInfoBean.getData().getIs_vip() == 1) {
            topViewBinding.btnSvip.setVisibility(View.GONE);
        } else {
            topViewBinding.btnSvip.setVisibility(View.VISIBLE);
        }
        // The live block shows only when has_live is 1; clicking it opens LiveActivity with the
        // live id as a string.
        if (dcInfoBean.getData().getInfo().getHas_live() == 1) {
            if (!TextUtils.isEmpty(dcInfoBean.getData().getInfo().getSnapshot_url())) {
                GlideUtils.loadImageView8888(this, dcInfoBean.getData().getInfo().getSnapshot_url(), R.mipmap.video_nopic, topViewBinding.iv);
                ViewGroup.LayoutParams imgparams = topViewBinding.iv.getLayoutParams();
                // Width is the screen width minus 30 dp, and height is width/1.78, close to 16:9.
                // Example: 1080 px minus 90 px (30 dp at density 3) is 990 px, and 990/1.78 gives
                // 556 px.
                imgparams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
                imgparams.height = (int) (imgparams.width / 1.78);
                topViewBinding.iv.setLayoutParams(imgparams);
            } else {
                topViewBinding.iv.setImageResource(R.mipmap.video_nopic);
            }
            String tv1 = "水下 " + dcInfoBean.getData().getInfo().getLive_stage() + " m";
            SpannableString msp1 = new SpannableString(tv1);
            // "水下 " is three characters, so the bold span starts at the stage value and ends
            // before the final "m". "水下 5 m" bolds "5 ".
            msp1.setSpan(new StyleSpan(Typeface.BOLD), 3, tv1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            topViewBinding.livecount.setText("在线 " + dcInfoBean.getData().getInfo().getLive_count());
            topViewBinding.tvSd.setText(msp1);
            topViewBinding.tvSName.setText("已开通24小时水下实时");
            // The HH:mm label is the local time when the page was built and is not refreshed
            // later.
            String time = new SimpleDateFormat("HH:mm").format(new Date());
            topViewBinding.name.setText("水下实时 " + time);
            topViewBinding.imgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveActivity.open(DCYDDetailActivity.this, dcInfoBean.getData().getInfo().getLive_id() + "");
                }
            });
            topViewBinding.imgLayout.setVisibility(View.VISIBLE);

        } else {
            topViewBinding.imgLayout.setVisibility(View.GONE);
        }
        // With no comments, the header shows a placeholder centred in content and hides every
        // comment widget. Otherwise it shows the first comment, which needs getComment() to be
        // non-empty whenever comment_total is positive.
        if (dcInfoBean.getData().getComment_total() <= 0) {
            topViewBinding.content.setText("暂无渔友点评, 抢个沙发吧~");
            topViewBinding.content.setGravity(Gravity.CENTER);
            topViewBinding.content.setTextColor(getResources().getColor(R.color.text_6));
            topViewBinding.plName.setVisibility(View.GONE);
            topViewBinding.plIntr.setVisibility(View.GONE);
            topViewBinding.imgRecycler.setVisibility(View.GONE);
            topViewBinding.liulan.setVisibility(View.GONE);
            topViewBinding.time.setVisibility(View.GONE);
            topViewBinding.tvLike.setVisibility(View.GONE);
            topViewBinding.tvComment.setVisibility(View.GONE);
            topViewBinding.like.setVisibility(View.GONE);
            topViewBinding.plMoreComment.setText("全部0条点评");
            topViewBinding.userimg.setVisibility(View.GONE);

            topViewBinding.comment.setVisibility(View.GONE);
        } else {
            topViewBinding.userimg.setVisibility(View.VISIBLE);
            topViewBinding.comment.setVisibility(View.VISIBLE);
            topViewBinding.plName.setVisibility(View.VISIBLE);
            topViewBinding.plIntr.setVisibility(View.VISIBLE);
            topViewBinding.imgRecycler.setVisibility(View.VISIBLE);
            topViewBinding.liulan.setVisibility(View.VISIBLE);
            topViewBinding.time.setVisibility(View.VISIBLE);
            topViewBinding.tvLike.setVisibility(View.VISIBLE);
            topViewBinding.tvComment.setVisibility(View.VISIBLE);
            topViewBinding.like.setVisibility(View.VISIBLE);
            topViewBinding.plMoreComment.setText("全部" + dcInfoBean.getData().getComment_total() + "条点评");

            // The more-comments link gets a click handler only when comments exist.
            topViewBinding.plMoreComment.setOnClickListener(this);
            DCInfoBean.DataDTO.CommentDTO comment = dcInfoBean.getData().getComment().get(0);
            GlideUtils.loadBigImageView(this, comment.getUser().getAvatar(), topViewBinding.userimg);
            topViewBinding.plName.setText(comment.getUser().getNickname());
            topViewBinding.plIntr.setText(comment.getUser().getLevel_name());
            topViewBinding.content.setText(comment.getComment());
            // The first comment's images go into a three-column grid.
            topViewBinding.imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            topViewBinding.imgRecycler.setAdapter(new CommentImgAdapter(this, comment.getImages()));
            topViewBinding.liulan.setText(comment.getViews() + "浏览");
            topViewBinding.time.setText(comment.getCreatetime());
            topViewBinding.tvLike.setText(comment.getLikes() + "");
            topViewBinding.tvComment.setText(comment.getComments() + "");
            //点赞
            if (comment.getHas_like() == 1) {
                topViewBinding.like.setImageResource(R.mipmap.like_on);
                topViewBinding.like.setEnabled(false);
            } else {
                topViewBinding.like.setImageResource(R.mipmap.like);
                topViewBinding.like.setOnClickListener(this);
            }
        }
        // Notices become the list rows; the footer layout differs depending on whether any notices
        // exist.
        if (dcInfoBean.getData().getNotice() != null && dcInfoBean.getData().getNotice().size() > 0) {
            commentAdapter.setData(dcInfoBean.getData().getNotice());
            commentAdapter.setTitle(dcInfoBean.getData().getInfo().getName());
            View view = LayoutInflater.from(this).inflate(R.layout.home_foot_view, binding.recycler, false);
            hafRecyclerAdapter.addFooterView(view);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.home_foot_view1, binding.recycler, false);
            hafRecyclerAdapter.addFooterView(view);
        }
        if (dcInfoBean.getData().getNotice_summary() != null) {
            topViewBinding.repy.setText(dcInfoBean.getData().getNotice_summary().getComments() + "");
            // Keeps a reference to the like-count view in the public zan field, set only when a
            // notice summary is present.
            zan = topViewBinding.zan;
            topViewBinding.zan.setText(dcInfoBean.getData().getNotice_summary().getLikes() + "");
        }
        topViewBinding.btnSvip.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        commentAdapter = new DetailCommentAdapter(this);
        hafRecyclerAdapter = new HAFRecyclerAdapter(commentAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置Item预加载的个数
        binding.recycler.setItemViewCacheSize(5);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(layoutManager);
        View inflate = inflater.inflate(R.layout.dcyddetail_top_view, binding.recycler, false);
        topViewBinding = DcyddetailTopViewBinding.bind(inflate);
        topViewBinding = DcyddetailTopViewBinding.bind(inflate);
        findView();
        // Only this later setHasFixedSize call stays in effect, because it overrides the earlier
        // true.
        binding.recycler.setHasFixedSize(false);
        binding.recycler.setAdapter(hafRecyclerAdapter);
        hafRecyclerAdapter.addHeaderView(topViewBinding.getRoot());
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, pauses the video
                // currently playing in the rows.
                commentAdapter.pauseCurVideoView();
            }
        });
        // Setup failures, including AMapException from the AMap constructors, are only printed, so
        // the page still shows without location or distance.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();

            // mlocationClient is the client that gets the listener, the high-accuracy option and
            // startLocation, and onDestroy shuts it down.
            mlocationClient.setLocationListener(mLocationListener);
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
            // Results of the distance query come back to this activity through onDistanceSearched.
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void mear_len(LatLonPoint latLonPoint) {
        // Uses the stored fix as the single origin and the venue as the destination, with driving
        // distance as the measure.
        LatLonPoint latLonPoint1 = new LatLonPoint(loade_latitude, laode_lon);
        distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();//起点集合
        latLonPoints.add(latLonPoint1);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(latLonPoint);
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        // The query is sent from the last fix held in loade_latitude and laode_lon; it is only
        // sent once a successful fix has arrived.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);// 发送请求
    }

    /**
     * 路径规划距离
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // Only a success code is handled. With one origin, the first result item holds the
        // distance in metres.
        if (i == AMapException.CODE_AMAP_SUCCESS && topViewBinding.tvJl != null) {
            if (distanceResult.getDistanceResults() != null) {
                DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                float distance = distanceItem.getDistance();
                // Over 1000 m the distance is rounded to whole kilometres: 2600 gives 2.6+0.5 =
                // 3.1, then (int) gives 3. Index 6 is the space after "约", so bold and colour
                // cover " 3" and stop before " 公里".
                if (distance > 1000) {
                    int km = (int) (distance / 1000 + 0.5);
                    String tv1 = " 钓场距你约 " + km + " 公里";
                    SpannableStringBuilder msp1 = new SpannableStringBuilder(tv1);
                    msp1.setSpan(new StyleSpan(Typeface.BOLD), 6, tv1.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
                    msp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bluef)), 6, tv1.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    topViewBinding.tvJl.setText(msp1);

                } else if (distance < 50) {
                    topViewBinding.tvJl.setText("钓场在你附近");
                } else {
                    int i1 = (int) (distance + 0.5);
                    String tv1 = " 钓场距你约" + i1 + " 米";
                    SpannableStringBuilder msp1 = new SpannableStringBuilder(tv1);
                    // Here index 6 is the first digit, and length-2 stops before " 米".
                    msp1.setSpan(new StyleSpan(Typeface.BOLD), 6, tv1.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
                    msp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bluef)), 6, tv1.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    topViewBinding.tvJl.setText(msp1);

                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Shuts down the location client and stops video in both the rows and the banner. adapter
        // stays null when no code-1 response ever arrived.
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        commentAdapter.stopCurVideoView();
        if (adapter != null) {
            adapter.setVideoStop();
        }
        mlocationClient = null;
    }

    @Override
    public void onClick(View v) {

        // One switch handles every click registered in initData.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.iv_aere:
            case R.id.tv_jl:
            case R.id.tv_address:
            case R.id.iv_go:
                // Opens navigation to the venue's parsed coordinates with the area name; nothing
                // happens before the data has loaded.
                if (dcInfoBean != null) {
                    Utils.goGaodeMap(this, Double.parseDouble(dcInfoBean.getData().getInfo().getLatitude()), Double.parseDouble(dcInfoBean.getData().getInfo().getLongitude()), dcInfoBean.getData().getInfo().getArea_name());
                }
                break;
            case R.id.like:
                // Sends the like only when Utils.isLoginOpenLogin returns true for this activity.
                if (Utils.isLoginOpenLogin(this)) {
                    HttpUtils.setLike(dcInfoBean.getData().getComment().get(0).getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Any response body is treated as success. The shown count is the
                            // stored likes plus one, and the bean itself is not updated.
                            topViewBinding.like.setImageResource(R.mipmap.like_on);
                            topViewBinding.tvLike.setText((dcInfoBean.getData().getComment().get(0).getLikes() + 1) + "");
                            topViewBinding.like.setFocusable(false);
                        }
                    });
                }
                break;
            case R.id.pl_more_comment:
                // Opens the full comment list with the numeric id and the venue name.
                MoreCommentActivity.open(this, Integer.valueOf(id), dcInfoBean.getData().getInfo().getName());
                break;
            case R.id.barImage:
                // Share popup whose close button dismisses it.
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
                        })
                        .show();
                break;
            case R.id.btn_yuding:
            case R.id.btn_lianxi:
                // Both the book and contact buttons open the same bottom sheet, and only after the
                // login check passes and the data has loaded.
                if (Utils.isLoginOpenLogin(this)) {
                    if (dcInfoBean == null) {
                        return;
                    }
                    new XPopup.Builder(this)
                            .hasShadowBg(true)// 拦截事件的黑色背景，默认为灰色，设置false，将完全透明
                            .asCustom(new BottomPopupView(this) {
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    TextView price = findViewById(R.id.price);//价格
                                    TextView vip_text = findViewById(R.id.vip_text);
                                    View open_vip = findViewById(R.id.open_vip);
                                    View title = findViewById(R.id.title);
                                    TextView vip_price = findViewById(R.id.vip_price);
                                    // Pay types 2 and 3 hide the VIP offer. Otherwise is_vip 0
                                    // shows the normal price plus the offer, 1 shows the VIP price
                                    // with no offer, and any other value behaves like 0.
                                    if (dcInfoBean.getData().getInfo().getPay_type() == 2 || dcInfoBean.getData().getInfo().getPay_type() == 3) {
                                        open_vip.setVisibility(View.GONE);
                                        title.setVisibility(View.GONE);
                                    } else {
                                        open_vip.setVisibility(View.VISIBLE);
                                        title.setVisibility(View.VISIBLE);
                                        title.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (Utils.isLoginOpenLogin(DCYDDetailActivity.this)) {
                                                    HomeActivity.start(DCYDDetailActivity.this, 3);
                                                }
                                            }
                                        });
                                        if (dcInfoBean.getData().getIs_vip() == 0) {//不是会员
                                            price.setText(" " + dcInfoBean.getData().getInfo().getPrice());
                                            vip_text.setText("付费时, 展示会员码既享 ");
                                            open_vip.setVisibility(View.VISIBLE);
                                            vip_price.setText(dcInfoBean.getData().getVip().getPrice() + "元开通VIP, 本单享受 " + dcInfoBean.getData().getInfo().getVip_price() + "元特价");
                                        } else if (dcInfoBean.getData().getIs_vip() == 1) {//是会员
                                            vip_text.setText(" 付费时, 展示VIP码既享");
                                            price.setText(" " + dcInfoBean.getData().getInfo().getVip_price());
                                            open_vip.setVisibility(View.GONE);
                                        } else {
                                            vip_price.setText(dcInfoBean.getData().getVip().getPrice() + "元开通VIP, 本单享受 " + dcInfoBean.getData().getInfo().getVip_price() + "元特价");
                                            vip_text.setText(" 付费时, 展示会员码既享");
                                            price.setText(" " + dcInfoBean.getData().getInfo().getPrice() + " ");
                                            open_vip.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    TextView copy = findViewById(R.id.copy);

                                    // Both VIP entries call HomeActivity.start with 3 after the
                                    // login check passes.
                                    open_vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (Utils.isLoginOpenLogin(DCYDDetailActivity.this)) {
                                                HomeActivity.start(DCYDDetailActivity.this, 3);
                                            }
                                        }
                                    });


                                    copy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Copies the venue phone number and closes the sheet.
                                            Utils.copyText(DCYDDetailActivity.this, dcInfoBean.getData().getInfo().getPhone());
                                            ToastUtils.showLong("复制成功");
                                            dismiss();
                                        }
                                    });
                                    TextView call = findViewById(R.id.call);
                                    findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dismiss();
                                        }
                                    });
                                    call.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in; the user still has to place the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + dcInfoBean.getData().getInfo().getPhone());
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    });
                                }

                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.bottom_pop_call;
                                }
                            }).show();
                }
                break;
            // The membership button also goes through the login check before calling
            // HomeActivity.start with 3.
            case R.id.btn_svip:
                if (Utils.isLoginOpenLogin(this)) {
                    HomeActivity.start(this, 3);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the row video and the shared GSYVideoManager player when the page leaves the
        // foreground.
        commentAdapter.pauseCurVideoView();
        GSYVideoManager.onPause();
    }

    private void findView() {

    }

    /**
     * Option object created in initView and set to high-accuracy mode before being passed to
     * mlocationClient.
     */
    AMapLocationClientOption mLocationOption;
    /**
     * Created and started in initView; onDestroy stops it and sets it back to null.
     */
    AMapLocationClient mlocationClient;
    /**
     * Banner adapter created in initData; null until a code-1 response arrives.
     */
    private MyBannerAdapter adapter;
    public TextView zan;
}
