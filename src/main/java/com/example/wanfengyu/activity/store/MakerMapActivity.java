/*
 * Lets the user pick a map point for the record whose integer id the caller passes. The caller
 * also passes a starting latitude, longitude and address as strings, and the screen opens a
 * satellite map centred on that point. The user pans the map, and the title bar's '标记位置' action
 * sends the current camera centre with the id to the server, then closes the screen once a
 * response arrives. A separate location client keeps the device's last fix so the locate button
 * can jump to it. The activity forwards its own lifecycle callbacks to the MapView.
 */
package com.example.wanfengyu.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityMakerMapBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MakerMapActivity extends BaseActivity<ActivityMakerMapBinding> implements View.OnClickListener, AMap.OnCameraChangeListener {
    private String latitude;
    private String longitude;
    private String address;
    private MarkerOptions markerOptions;
    private int id;
    /**
     * Last good device fix written by mLocationListener. Both values stay at 0.0 until the first
     * fix with error code 0 arrives.
     */
    private double laode_lon,loade_latitude;
    /**
     * Puts the extras under the keys 'latitude', 'id', 'longitude' and 'address', which initView
     * reads back with the same keys. latitude and longitude must be numeric strings because
     * onCreate runs Double.parseDouble on them.
     */
    public static void open(Activity activity, int id, String latitude, String longitude, String address) {
        Intent intent = new Intent(activity, MakerMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("id", id);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }

    public AMapLocationClient mLocationClient = null;
    /**
     * Runs on each location update. Only a result with error code 0 replaces the stored fix;
     * otherwise the code and message are logged and the earlier fix is kept.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location != null && location.getErrorCode() == 0) {
                    //获取纬度
                    double lat = location.getLatitude();
                    //获取经度
                    double lon = location.getLongitude();
                    loade_latitude=lat;
                    laode_lon=lon;
                } else {

                    Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
                }
            }
        }
    };
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // latitude and longitude are used only after super.onCreate returns, so they must already
        // hold the intent extras read in initView. A missing or non-numeric extra makes
        // parseDouble throw on the camera move below.
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate before getMap() is used. The same instance is later driven
        // through onResume, onPause, onSaveInstanceState and onDestroy.
        binding.map.onCreate(savedInstanceState);

        //移动到传入的位置
        binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 15));
        // Zoom is clamped to the range 10 to 15. The start zoom of 15 is already the maximum, so
        // from there the user can only zoom out.
        binding.map.getMap().setMaxZoomLevel(15);
        binding.map.getMap().setMinZoomLevel(10);
        // Makes onCameraChange and onCameraChangeFinish keep the latitude and longitude strings in
        // step with the map centre.
        binding.map.getMap().setOnCameraChangeListener(this);
        binding.map.getMap().setMapType(AMap.MAP_TYPE_SATELLITE);
        binding.map.getMap().getUiSettings().setLogoBottomMargin(-100);
        binding.map.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    protected void initView() {
        // Falls back to -1 when no id extra was passed; maker() would then send the string "-1".
        id = getIntent().getIntExtra("id", -1);
        address = getIntent().getStringExtra("address");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("位置标记");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("标记位置");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setOnClickListener(this);
        binding.loc.setOnClickListener(this);
        binding.center.setVisibility(View.VISIBLE);
        // Location setup errors are only printed. mlocationClient may then stay null or never
        // start, which onDestroy allows for with its null check.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(mLocationListener);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //开始定位
            mlocationClient.startLocation();
        } catch (AMapException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping location first ends callbacks into mLocationListener before the client is
        // destroyed.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        binding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.bar_more:
                maker();
                break;
            case R.id.loc:
                // Recentres at zoom 15 on the fix held in the two location fields. Before any fix
                // arrives, that point is latitude 0.0, longitude 0.0.
                binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(loade_latitude,laode_lon), 15));
                break;
        }

    }
    private void maker() {
        // The point submitted is the camera target, meaning the map centre at tap time. The
        // latitude and longitude strings kept by the camera listeners are not read here.
        CameraPosition cameraPosition = binding.map.getMap().getCameraPosition();
        // Coordinates become strings by concatenation, for example 30.5 becomes "30.5". Here id is
        // the activity field; the callbacks' own id parameter shadows it only inside them.
        HttpUtils.maker("" + id,"" + cameraPosition.target.latitude,"" + cameraPosition.target.longitude ,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Any response body is parsed as EmptyData, and its message is toasted. The screen
                // then closes whatever that message says.
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(data.getMsg());
                aFinish(MakerMapActivity.this);
            }
        });

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires repeatedly while the camera moves; onCameraChangeFinish writes the same two fields
        // again with the final target.
        LatLng latLng = cameraPosition.target;
        latitude = "" + latLng.latitude;
        longitude = "" + latLng.longitude;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        latitude = "" + latLng.latitude;
        longitude = "" + latLng.longitude;
    }
}
