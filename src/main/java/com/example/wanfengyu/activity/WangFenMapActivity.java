/*
 * Shows fishing spots from the server on an AMap satellite map, grouped under four tabs, and opens
 * a bottom sheet with details and the distance from the user when a marker is tapped. onCreate
 * starts getData, whose response fills marKerData and calls initData; initData clears the map and
 * adds markers for the current tab through one of homseM, poolsM, pools2M or pools3M. Location
 * fixes from AMapLocationClient are stored in loade_latitude and laode_lon. Each popup passes its
 * point to mear_len, and onDistanceSearched writes the formatted result into tv_jl or dctv_jl,
 * whichever the open popup set. The level field picks which data set and icon set are requested
 * and drawn, and isShow blocks marker taps while a marker popup is open.
 */
package com.example.wanfengyu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.LiveTimerData;
import com.example.wanfengyu.bean.MapUser;
import com.example.wanfengyu.bean.MarKerData;
import com.example.wanfengyu.bean.TabTitle;
import com.example.wanfengyu.databinding.ActivityWangFenMapBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own LocationSource, location listener, distance listener and click handler for the
 * two level buttons, so all of these callbacks land on this one instance and share its fields.
 */
public class WangFenMapActivity extends BaseActivity<ActivityWangFenMapBinding> implements LocationSource, AMapLocationListener, DistanceSearch.OnDistanceSearchListener, View.OnClickListener {
    /**
     * Set in activate and cleared in deactivate; onLocationChanged ignores fixes while it is null.
     */
    LocationSource.OnLocationChangedListener mListener;
    private AMap aMap;
    MapView mMapView = null;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    private DistanceSearch distanceSearch;
    private DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Last successful fix, used as the origin of every distance query; these fields keep their
     * previous values when a fix reports an error.
     */
    private double loade_latitude;
    private double laode_lon;
    private MarKerData marKerData;
    /**
     * Either "1" or "2", sent with getMapMarkers; "2" also switches the pool icons to the bv set.
     * Only the two level buttons in onClick change it.
     */
    private String level = "1";
    private View play;
    private TXCloudVideoView videoView;
    private TXVodPlayer mVodPlayer;
    /**
     * True when no marker popup is open; the marker listener ignores taps while it is false, and
     * each popup's dismiss sets it back.
     */
    private boolean isShow = true;
    /**
     * Intent extras read in initView. When latitude is present, the first load jumps to that point
     * on the 钓场 tab instead of the server's centre, and title is matched against house ids.
     */
    private String latitude;
    private String title;
    /**
     * Lets initData position the camera and handle the intent extras only on the first successful
     * load, not on later reloads started by the level buttons.
     */
    private boolean once = true;
    private String longitude;
    /**
     * Distance target of the pool popup, nulled in its dismiss. onDistanceSearched writes here
     * first and falls back to dctv_jl, which the house popups set and never clear.
     */
    private TextView tv_jl;
    private TextView dctv_jl;
    private UiSettings mUiSettings;


    /**
     * Opens the map focused on a given point. latitude and longitude go through Double.parseDouble
     * in initData, so they must be decimal strings, and title is compared with house ids to open
     * that house's popup.
     */
    public static void open(Activity mActivity, String latitude, String longitude, String title) {
        Intent intent = new Intent(mActivity, WangFenMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }

    /**
     * Opens the map without extras, so the first load centres the camera on the centre coordinates
     * returned with the markers.
     */
    public static void open(Activity mActivity) {
        Intent intent = new Intent(mActivity, WangFenMapActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used in init;
        // the lifecycle methods below forward onResume, onPause, onSaveInstanceState and onDestroy
        // for the same reason.
        mMapView = binding.map;
        mMapView.onCreate(savedInstanceState);

        // Only starts the request here. Its response calls initData, which uses aMap directly, so
        // it depends on init having assigned aMap by the time the response is handled.
        getData();

        init();
    }

    /**
     * Requests the markers for the current level. On error nothing changes and the previous
     * markers stay. A response whose code is null is ignored; otherwise marKerData is replaced and
     * the map redrawn through initData.
     */
    private void getData() {
        HttpUtils.getMapMarkers(level, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                marKerData = GsonUtils.fromJson(response, MarKerData.class);
                // The parsed result replaces the previous data even when its code is null, so tab
                // switches after that read from the new object.
                if (marKerData.getCode() != null) {
                    initData();
                }
            }
        });
    }

    /**
     * Adds one marker per house with a non-empty latitude, using the b01 icon. The marker title
     * carries the house id and the snippet "house" tags its category, which is how
     * markerClickListener later finds the matching record.
     */
    private void homseM() {

        // Falls back to fetching the map when init has not assigned it yet; all four marker
        // builders share this guard.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        for (MarKerData.DataDTO.HouseDTO marker : marKerData.getData().getHouse()) {
            if (!TextUtils.isEmpty(marker.getLatitude())) {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(Double.parseDouble(marker.getLatitude()), Double.parseDouble(marker.getLongitude())));
                markerOption.title(marker.getId());
                markerOption.snippet("house");
                markerOption.visible(true);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.b01)));
                aMap.addMarker(markerOption);
            }

        }
    }

    /**
     * Same pattern as homseM for the pools list, shown under the 路亚 tab and tagged "poolsM".
     * Unlike homseM it does not skip entries without a latitude, so every entry needs parseable
     * coordinates. Level "2" uses bv03, any other level b03.
     */
    private void poolsM() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        for (MarKerData.DataDTO.HouseDTO marker : marKerData.getData().getPools()) {

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(Double.parseDouble(marker.getLatitude()), Double.parseDouble(marker.getLongitude())));
            markerOption.title(marker.getId());
            markerOption.snippet("poolsM");
            markerOption.visible(true);
            if (level.equals("2")) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bv03)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.b03)));
            }
            aMap.addMarker(markerOption);
        }
    }

    /**
     * Builds the 溪流 tab markers from pools3, tagged "pools3M", with bv04 for level "2" and b04
     * otherwise.
     */
    private void pools3M() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        for (MarKerData.DataDTO.HouseDTO marker : marKerData.getData().getPools3()) {

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(Double.parseDouble(marker.getLatitude()), Double.parseDouble(marker.getLongitude())));
            markerOption.title(marker.getId());
            markerOption.snippet("pools3M");
            markerOption.visible(true);
            if (level.equals("2")) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bv04)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.b04)));
            }
            aMap.addMarker(markerOption);
        }
    }

    /**
     * Builds the 岸钓 tab markers from pools2, tagged "pools2M", with bv02 for level "2" and b02
     * otherwise.
     */
    private void pools2M() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        for (MarKerData.DataDTO.HouseDTO marker : marKerData.getData().getPools2()) {

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(Double.parseDouble(marker.getLatitude()), Double.parseDouble(marker.getLongitude())));
            markerOption.title(marker.getId());
            markerOption.snippet("pools2M");
            markerOption.visible(true);
            if (level.equals("2")) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bv02)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.b02)));
            }
            aMap.addMarker(markerOption);
        }
    }

    /**
     * Routes a tap by snippet to the list that produced the marker and looks up the record whose
     * id equals the marker title. If several records share the id the last one wins; if none
     * match, null is passed on. Returning true consumes the tap, so the map's default marker
     * handling is skipped. Taps are ignored while isShow is false.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getSnippet().equals("house") && isShow) {
                MarKerData.DataDTO.HouseDTO houseDTO = null;
                for (MarKerData.DataDTO.HouseDTO dto : marKerData.getData().getHouse()) {
                    if (dto.getId().equals(marker.getTitle())) {
                        houseDTO = dto;

                    }
                }
                // Cleared before the popup is built, so a second tap while the popup is open does
                // nothing; the popup's dismiss sets it back.
                isShow = false;
                showHoseP(marker, houseDTO);

            } else if (marker.getSnippet().equals("poolsM") && isShow) {
                MarKerData.DataDTO.HouseDTO houseDTO = null;
                for (MarKerData.DataDTO.HouseDTO dto : marKerData.getData().getPools()) {
                    if (dto.getId().equals(marker.getTitle())) {
                        houseDTO = dto;
                    }
                }
                isShow = false;
                showPoolP(marker, houseDTO);


            } else if (marker.getSnippet().equals("pools2M") && isShow) {
                MarKerData.DataDTO.HouseDTO houseDTO = null;
                for (MarKerData.DataDTO.HouseDTO dto : marKerData.getData().getPools2()) {
                    if (dto.getId().equals(marker.getTitle())) {
                        houseDTO = dto;
                    }
                }
                isShow = false;
                showPoolP(marker, houseDTO);
            } else if (marker.getSnippet().equals("pools3M") && isShow) {
                MarKerData.DataDTO.HouseDTO houseDTO = null;
                for (MarKerData.DataDTO.HouseDTO dto : marKerData.getData().getPools3()) {
                    if (dto.getId().equals(marker.getTitle())) {
                        houseDTO = dto;
                    }
                }
                isShow = false;
                showPoolP(marker, houseDTO);
            }
            return true;
        }
    };

    /**
     * Redraws markers for whichever tab is current. Indexes 0 to 3 map to pools2M, poolsM, pools3M
     * and homseM, the same order as the tab titles set up in init. Any other index leaves the map
     * empty.
     */
    private void initData() {
        // Removes markers from a previous level or tab before the new set is added.
        aMap.clear();
        switch (binding.tab.getCurrentTab()) {
            case 0:
                pools2M();
                break;
            case 1:
                poolsM();
                break;
            case 2:
                pools3M();
                break;
            case 3:
                homseM();
                break;
        }
        aMap.setOnMarkerClickListener(markerClickListener);
        // Runs on the first load only. Without intent coordinates the camera goes to the server
        // centre at zoom 14. With them, the map is cleared again, switched to the 钓场 tab and
        // filled with houses so the target house is visible, then centred on the intent point.
        if (once) {
            if (TextUtils.isEmpty(latitude)) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(marKerData.getData().getCenter().getLatitude()),
                        Double.parseDouble(marKerData.getData().getCenter().getLongitude())), 14));
            } else {
                aMap.clear();
                binding.tab.setCurrentTab(3);
                homseM();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude),
                        Double.parseDouble(longitude)), 14));
            }
            once = false;
            // title is treated as a house id. Each house whose id matches gets the preview popup
            // with the intent coordinates, and the bottom tab is hidden. With no match nothing
            // opens.
            if (!TextUtils.isEmpty(title)) {
                for (MarKerData.DataDTO.HouseDTO dto : marKerData.getData().getHouse()) {
                    if (dto.getId().equals(title)) {
                        binding.bottomTab.setVisibility(View.GONE);
                        showHosePauot(Double.parseDouble(latitude), Double.parseDouble(longitude), dto);
                    }
                }

            }

        }
    }

    /**
     * Bottom sheet for a pool marker: shows the name, like count, poster avatar, text, distance
     * and an optional looping video. While open it owns mVodPlayer and videoView, and its dismiss
     * releases them so the activity lifecycle methods stop touching them.
     */
    private void showPoolP(Marker marker, MarKerData.DataDTO.HouseDTO houseDTO) {
        new XPopup.Builder(WangFenMapActivity.this)
                .enableDrag(false)
                .hasShadowBg(true)
                .shadowBgColor(getResources().getColor(R.color.trbg))
                .asCustom(new BottomPopupView(WangFenMapActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void dismiss() {
                        // Resets shared state before super.dismiss. isShow re-enables marker taps,
                        // tv_jl is cleared so later distance results go to dctv_jl, and the player
                        // is stopped and dropped.
                        isShow = true;
                        tv_jl = null;
                        if (mVodPlayer != null && videoView != null) {
                            mVodPlayer.stopPlay(true); // true 表示清除最后一帧画面
                            mVodPlayer = null;
                            videoView.onDestroy();
                            videoView = null;
                        }
                        super.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        // Starts an async distance query from the last fix to this marker. The
                        // result arrives in onDistanceSearched and is written to tv_jl, which is
                        // assigned further down in this method.
                        mear_len(new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.btn_dh).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the marker's coordinates and its title, which holds the
                                // record id, to Utils.goGaodeMap.
                                Utils.goGaodeMap(WangFenMapActivity.this, marker.getPosition().latitude, marker.getPosition().longitude, marker.getTitle());
                            }
                        });
                        TextView content = findViewById(R.id.content);
                        TextView tvname = findViewById(R.id.tv_name);
                        tvname.setText(houseDTO.getName());
                        TextView like = findViewById(R.id.like);
                        like.setText("" + houseDTO.getLikes());
                        // The poster's avatar and id come from the nested user object; tapping the
                        // user row opens that user's profile.
                        MapUser user = houseDTO.getUser();
                        ImageView userimg = findViewById(R.id.userimg);
                        GlideUtils.loadBigImageView(WangFenMapActivity.this, user.getAvatar(), userimg);
                        findViewById(R.id.user_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UserInfoActivity.openActivity(WangFenMapActivity.this, user.getId());
                            }
                        });
                        ImageView btn_like = findViewById(R.id.iv_like);
                        // When Has_like is 1, the filled icon is shown with no click handler.
                        // Otherwise a tap first asks for login. On a successful response it
                        // updates the cached record as well as the views, so reopening the popup
                        // before the next reload shows the new count and state.
                        if (houseDTO.getHas_like() == 1) {
                            btn_like.setImageResource(R.mipmap.maplike_y);
                        } else {
                            btn_like.setImageResource(R.mipmap.maplike_n);
                            btn_like.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isLoginOpenLogin(WangFenMapActivity.this)) {
                                        HttpUtils.setMapLike(houseDTO.getId(), new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void onResponse(String response, int id) {
                                                houseDTO.setHas_like(1);
                                                houseDTO.setLikes(houseDTO.getLikes() + 1);
                                                like.setText("" + houseDTO.getLikes());
                                                btn_like.setEnabled(false);
                                                btn_like.setImageResource(R.mipmap.maplike_y);
                                            }
                                        });

                                    }
                                }
                            });
                        }

                        // Assigned here so the distance callback started above has a view to write
                        // into.
                        tv_jl = findViewById(R.id.tv_jl);
                        content.setText(houseDTO.getContent());
                        View cardview = findViewById(R.id.cardview);
                        play = findViewById(R.id.play);
                        RoundedImageView img = (RoundedImageView) findViewById(R.id.img);
                        // With a video, the card is shown and a new player is bound to videoView;
                        // without one, the card is hidden and the still image shown.
                        if (!TextUtils.isEmpty(houseDTO.getVideo())) {
                            videoView = (TXCloudVideoView) findViewById(R.id.video_view);
                            cardview.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.VISIBLE);
                            // A fresh player per popup; this popup's dismiss destroys it and nulls
                            // the field.
                            mVodPlayer = new TXVodPlayer(WangFenMapActivity.this);
                            mVodPlayer.setPlayerView(videoView);
                            if (!TextUtils.isEmpty(houseDTO.getCover())) {
                                // The cover is loaded only to read its shape. A landscape cover
                                // (height below width) uses render mode 1 and any other shape mode
                                // 0; both then start looping, unmuted playback and hide the image.
                                // For example, a 1280x720 cover gives mode 1 and a 720x1280 cover
                                // gives mode 0.
                                Glide.with(WangFenMapActivity.this).load(houseDTO.getCover()).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // The image may arrive after the popup is dismissed, which
                                        // sets mVodPlayer to null; this check stops playback from
                                        // starting then.
                                        if (mVodPlayer == null) return;
                                        Drawable drawable = resource;
                                        Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);
                                        if (bitmap.getHeight() < bitmap.getWidth()) {
                                            mVodPlayer.setRenderMode(1);
                                            mVodPlayer.setMute(false);
                                            mVodPlayer.setLoop(true);
                                            mVodPlayer.setAutoPlay(true);
                                            mVodPlayer.startPlay(houseDTO.getVideo());
                                            img.setVisibility(View.GONE);
                                        } else {
                                            mVodPlayer.setRenderMode(0);
                                            mVodPlayer.setMute(false);
                                            mVodPlayer.setLoop(true);
                                            mVodPlayer.setAutoPlay(true);
                                            mVodPlayer.startPlay(houseDTO.getVideo());
                                            img.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            } else {
                                mVodPlayer.setRenderMode(0);
                                mVodPlayer.setMute(false);
                                mVodPlayer.setLoop(true);
                                mVodPlayer.setAutoPlay(true);
                                mVodPlayer.startPlay(houseDTO.getVideo());
                                img.setVisibility(View.GONE);
                            }
                            // play is an overlay. Tapping the video pauses it and shows the
                            // overlay; tapping the overlay hides it and resumes. onResume also
                            // hides it when it resumes the player.
                            play.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    play.setVisibility(View.GONE);
                                    if (!mVodPlayer.isPlaying()) mVodPlayer.resume();
                                }
                            });
                            videoView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    play.setVisibility(View.VISIBLE);
                                    if (mVodPlayer.isPlaying()) mVodPlayer.pause();
                                }
                            });
                        } else {
                            img.setVisibility(View.VISIBLE);
                            cardview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.map_marker_layoutp;
                    }
                }).show();
    }

    /**
     * Bottom sheet for a house (钓场) marker: name, text, audit badge, a star image for the grade,
     * and the distance written to dctv_jl. Its button opens DCYDDetailActivity for the house id
     * and then closes the sheet, which re-enables marker taps.
     */
    private void showHoseP(Marker marker, MarKerData.DataDTO.HouseDTO finalHouseDTO) {
        new XPopup.Builder(WangFenMapActivity.this)
                .hasShadowBg(true)
                .shadowBgColor(getResources().getColor(R.color.trbg))
                .asCustom(new BottomPopupView(WangFenMapActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void dismiss() {
                        // Only re-enables marker taps; this popup holds no player.
                        super.dismiss();
                        isShow = true;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        mear_len(new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.btn_dh).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DCYDDetailActivity.open(WangFenMapActivity.this, finalHouseDTO.getId() + "");
                                dismiss();
                            }
                        });
                        TextView content = findViewById(R.id.content);
                        TextView tv_rz = findViewById(R.id.tv_rz);
                        // The badge shows only when the store's is_audit is 1.
                        if (finalHouseDTO.getStore().getIs_audit() == 1) {
                            tv_rz.setVisibility(View.VISIBLE);
                        } else {
                            tv_rz.setVisibility(View.GONE);
                        }
                        TextView tv_name = findViewById(R.id.tv_name);
                        dctv_jl = findViewById(R.id.tv_jl);
                        ImageView start = findViewById(R.id.start);
                        // Grade 0 hides the star image but keeps its space; grades 1 to 5 pick
                        // star_1 to star_5. Any other value leaves the view as the layout defines
                        // it.
                        switch (finalHouseDTO.getGrade()) {
                            case 0:
                                start.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_1);
                                break;
                            case 2:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_2);
                                break;
                            case 3:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_3);
                                break;
                            case 4:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_4);
                                break;
                            case 5:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_5);
                                break;
                        }

                        content.setText(finalHouseDTO.getContent());
                        tv_name.setText(finalHouseDTO.getName());
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.map_marker_layout;
                    }
                }).show();
    }

    /**
     * The same sheet as showHoseP, opened from initData for the house named by the intent. The
     * distance is measured to the intent coordinates rather than to a marker. This sheet does not
     * clear isShow when it opens, but its dismiss sets isShow to true.
     */
    private void showHosePauot(double latitude, double longitude, MarKerData.DataDTO.HouseDTO finalHouseDTO) {
        new XPopup.Builder(WangFenMapActivity.this)
                .hasShadowBg(true)
                .shadowBgColor(getResources().getColor(R.color.trbg))
                .asCustom(new BottomPopupView(WangFenMapActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void dismiss() {
                        super.dismiss();
                        isShow = true;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        mear_len(new LatLonPoint(latitude, longitude));
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.btn_dh).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DCYDDetailActivity.open(WangFenMapActivity.this, finalHouseDTO.getId() + "");
                                dismiss();
                            }
                        });
                        TextView content = findViewById(R.id.content);
                        TextView tv_rz = findViewById(R.id.tv_rz);
                        if (finalHouseDTO.getStore().getIs_audit() == 1) {
                            tv_rz.setVisibility(View.VISIBLE);
                        } else {
                            tv_rz.setVisibility(View.GONE);
                        }
                        TextView tv_name = findViewById(R.id.tv_name);
                        dctv_jl = findViewById(R.id.tv_jl);
                        ImageView start = findViewById(R.id.start);
                        switch (finalHouseDTO.getGrade()) {
                            case 0:
                                start.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_1);
                                break;
                            case 2:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_2);
                                break;
                            case 3:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_3);
                                break;
                            case 4:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_4);
                                break;
                            case 5:
                                start.setVisibility(View.VISIBLE);
                                start.setImageResource(R.mipmap.star_5);
                                break;
                        }

                        content.setText(finalHouseDTO.getContent());
                        tv_name.setText(finalHouseDTO.getName());
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.map_marker_layout;
                    }
                }).show();
    }

    /**
     * Reads the three intent extras used by initData's first load, wires the back button to
     * finish, and routes both level buttons to onClick.
     */
    @Override
    protected void initView() {
        latitude = getIntent().getStringExtra("latitude");
        title = getIntent().getStringExtra("title");
        longitude = getIntent().getStringExtra("longitude");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnVip.setOnClickListener(this);
        binding.btnHuiy.setOnClickListener(this);

    }

    /**
     * Builds a single-origin DistanceQuery from the last stored fix to the given point and sends
     * it asynchronously through distanceSearch. The result comes back in onDistanceSearched.
     */
    private void mear_len(LatLonPoint latLonPoint) {
        //起点坐标，可以结合定位来实现
        LatLonPoint mStartPoint =
                new LatLonPoint(loade_latitude, laode_lon);
        //创建DistanceQuery对象
        distanceQuery = new DistanceSearch.DistanceQuery();
        // Holds exactly one origin; onDistanceSearched relies on this by reading only the first
        // result.
        List<LatLonPoint> startPoints = new ArrayList<LatLonPoint>();
        //添加起点
        startPoints.add(mStartPoint);
        //设置起点
        distanceQuery.setOrigins(startPoints);
        //设置终点
        distanceQuery.setDestination(latLonPoint);
        //设置测量方式，支持直线和驾车
        distanceQuery.setType(1);
        //发送请求
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }

    /**
     * Configures the map once: satellite imagery, zoom limited to 10 through 15 (the zoom 14 used
     * in initData falls inside), no zoom buttons, and all gestures. It then builds the four tabs,
     * turns on the location layer with this activity as its source, and creates the DistanceSearch
     * that mear_len uses. If that constructor throws, the trace is printed and distanceSearch
     * stays null.
     */
    protected void init() {
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        aMap.setMaxZoomLevel(15);
        aMap.setMinZoomLevel(10);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
        binding.map.getMap().getUiSettings().setLogoBottomMargin(-100);//隐藏高德地图logo
        binding.map.getMap().getUiSettings().setZoomControlsEnabled(false);
        ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
        // Tab order must match the switch in initData: 0 岸钓, 1 路亚, 2 溪流, 3 钓场.
        tabEntitys.add(new TabTitle("岸钓"));
        tabEntitys.add(new TabTitle("路亚"));
        tabEntitys.add(new TabTitle("溪流"));
        tabEntitys.add(new TabTitle("钓场"));
        binding.tab.setTabData(tabEntitys);
        // On selection the map is cleared and refilled from the loaded marKerData without a new
        // request; the bottom tab is hidden only for 钓场. Titles are matched as strings, so
        // renaming a tab above means updating these comparisons too.
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                aMap.clear();
                binding.bottomTab.setVisibility(View.VISIBLE);
                if (tabEntitys.get(position).getTabTitle().equals("钓场")) {
                    binding.bottomTab.setVisibility(View.GONE);
                    homseM();
                } else if (tabEntitys.get(position).getTabTitle().equals("岸钓")) {
                    pools2M();
                } else if (tabEntitys.get(position).getTabTitle().equals("路亚")) {
                    poolsM();
                } else if (tabEntitys.get(position).getTabTitle().equals("溪流")) {
                    pools3M();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With the location layer enabled, the map calls activate on this source, which starts the
        // location client; deactivate stops it.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        try {
            distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map and the location client. After a pool popup is dismissed, mVodPlayer is
        // null and the player block is skipped.
        super.onDestroy();
        mMapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }

        if (mVodPlayer != null && videoView != null && mVodPlayer.isPlaying()) {
            mVodPlayer.stopPlay(true); // true 表示清除最后一帧画面
            videoView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        // Resumes an open pool popup's video on return to the activity and hides the play overlay
        // to match.
        if (mVodPlayer != null && videoView != null) {
            mVodPlayer.resume();
            if (play != null && play.isShown()) {
                play.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

        // Pauses an open pool popup's video while the activity is in the background.
        if (mVodPlayer != null && videoView != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the MapView can restore its state through the onCreate call above.
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are used only while the location source is active. A successful fix (error code 0)
        // only updates the stored coordinates used by mear_len. A failed one is logged with its
        // code and info and leaves the previous coordinates.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                loade_latitude = amapLocation.getLatitude();
                laode_lon = amapLocation.getLongitude();


            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Creates the client on first activation only, in high-accuracy mode, with this activity
        // receiving fixes. If creation throws, the error is printed and mlocationClient may stay
        // null, so a later activate tries again.
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();//启动定位
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it, so the next activate builds a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int count) {
        // The int argument named count is compared with the success code; any other value leaves
        // the distance text untouched.
        if (count == AMapException.CODE_AMAP_SUCCESS) {

            // A pool popup's view takes priority, otherwise the house popup's view is used. Over
            // 1000 m shows whole kilometres rounded half up, under 50 m shows a nearby message,
            // and anything else shows whole metres. For example, 2600 gives 3 kilometres and 437.6
            // gives 438 metres.
            if (tv_jl != null && distanceResult.getDistanceResults() != null) {
                float distance = distanceResult.getDistanceResults().get(0).getDistance();
                if (distance > 1000) {
                    // The prefix is six characters including its trailing space and " 公里" is
                    // three, so the bold span covers just the number. For example, 2600 m gives
                    // (int)(2.6 + 0.5) = 3 with the 3 in bold. Exactly 1000 m falls to the metre
                    // branch.
                    String show = "钓点距你约 " + ((int) ((distance / 1000) + 0.5)) + " 公里";
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(show);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    stringBuilder.setSpan(boldSpan, 6, show.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_jl.setText(stringBuilder);

                } else if (distance < 50) {
                    tv_jl.setText("钓点在你附近");

                } else {
                    String show = "钓点距你约 " + ((int) (distance + 0.5)) + " 米";
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(show);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // The suffix " 米" is two characters, so the span ends right after the number.
                    stringBuilder.setSpan(boldSpan, 6, show.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_jl.setText(stringBuilder);
                }
            } else if (dctv_jl != null && distanceResult.getDistanceResults() != null) {
                float distance = distanceResult.getDistanceResults().get(0).getDistance();
                if (distance > 1000) {
                    String show = "钓场距你约 " + ((int) ((distance / 1000) + 0.5)) + " 公里";
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(show);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    stringBuilder.setSpan(boldSpan, 6, show.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dctv_jl.setText(stringBuilder);

                } else if (distance < 50) {
                    dctv_jl.setText("钓场在你附近");

                } else {
                    String show = "钓场距你约 " + ((int) (distance + 0.5)) + " 米";
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(show);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    stringBuilder.setSpan(boldSpan, 6, show.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dctv_jl.setText(stringBuilder);

                }
            }
        }

    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        // btn_vip switches to level "2" and reloads only when the loaded data reports is_vip 1.
        // Otherwise it shows a centre popup with the VIP price, whose button opens HomeActivity
        // after a login check. It does nothing until the first load has filled marKerData.
        // btn_huiy always switches to level "1" and reloads.
        switch (view.getId()) {
            case R.id.btn_vip:
                if (marKerData == null) break;
                if (marKerData.getData().getIs_vip() == 1) {
                    level = "2";
                    binding.ivVip.setVisibility(View.VISIBLE);
                    binding.ivHuiy.setVisibility(View.INVISIBLE);
                    binding.tvHuiy.setTextColor(getResources().getColor(R.color.text_6));
                    binding.btnHuiy.setBackgroundResource(R.drawable.y_g_bg);
                    binding.btnVip.setBackgroundResource(R.drawable.mapgcrr_btn_bg);
                    binding.tvVip.setTextColor(getResources().getColor(R.color.white));
                    getData();
                } else {
                    // Leaves the level and button styling unchanged, so the map keeps showing the
                    // current level's data.
                    new XPopup.Builder(WangFenMapActivity.this)
                            .hasShadowBg(true)
                            .shadowBgColor(getResources().getColor(R.color.trbg))
                            .asCustom(new CenterPopupView(WangFenMapActivity.this) {
                                @SuppressLint("SetTextI18n")
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    LiveTimerData.DataDTO.VipDTO dto = marKerData.getData().getVip();
                                    TextView p = findViewById(R.id.p);
                                    p.setText(dto.getPrice() + "");
                                    findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isLoginOpenLogin(WangFenMapActivity.this)) {
                                                HomeActivity.start(WangFenMapActivity.this, 3, true);
                                            }

                                        }
                                    });
                                }

                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.vip_map_popu;
                                }
                            }).show();
                }


                break;
            case R.id.btn_huiy:
                level = "1";
                binding.ivHuiy.setVisibility(View.VISIBLE);
                binding.ivVip.setVisibility(View.INVISIBLE);
                binding.tvHuiy.setTextColor(getResources().getColor(R.color.white));
                binding.btnHuiy.setBackgroundResource(R.drawable.mapy_crr_bg);
                binding.tvVip.setTextColor(getResources().getColor(R.color.text_6));
                binding.btnVip.setBackgroundResource(R.drawable.gc_btn_bg);
                // Reloading calls initData, which clears the map and redraws the current tab; the
                // once flag keeps the camera where the user left it.
                getData();
                break;
        }
    }
}
