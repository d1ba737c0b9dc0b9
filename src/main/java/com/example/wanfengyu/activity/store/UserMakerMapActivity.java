/*
 * Lets the user pick a map point by panning a satellite map under a fixed centre view, and returns
 * the camera centre to the caller. open passes the starting latitude and longitude as strings and
 * starts this screen for request code 56. Saving puts the camera target's coordinates into the
 * result as strings with result code 28, then finishes. A high-accuracy location client stores the
 * device position in two fields, which the locate button uses to move the camera there. The map
 * view receives this activity's onCreate, onResume, onPause, onSaveInstanceState and onDestroy in
 * turn.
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityMakerMapBinding;

public class UserMakerMapActivity extends BaseActivity<ActivityMakerMapBinding> implements View.OnClickListener, AMap.OnCameraChangeListener {
    public static final String EXTRA_REPLY = "UserMakerMapActivity";
    private MarkerOptions markerOptions;
    /**
     * Latitude as a decimal string, first read from the intent extra and then overwritten on every
     * camera change.
     */
    private String latitude;
    //经度
    private String longitude;

    /**
     * Position from the latest successful fix. Both stay 0.0 until a fix arrives, so before then
     * the locate button pans to latitude 0, longitude 0.
     */
    private double loade_latitude;
    private double laode_lon;

    /**
     * Both coordinates travel as strings. To read them back, the caller must handle
     * onActivityResult for request code 56 and check for result code 28.
     */
    public static void open(Activity activity, String lat, String lng) {
        Intent intent = new Intent(activity, UserMakerMapActivity.class);
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lng);
        activity.startActivityForResult(intent, 56);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view has to receive onCreate with the saved state before getMap is used below.
        binding.map.onCreate(savedInstanceState);
        // Only the longitude is null-checked, but both strings are parsed. When a longitude is
        // present, the latitude must also be a numeric string, or parseDouble throws.
        if (longitude != null) {
            binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 15f));
        }
        // Zoom is held between 10 and 15, so the zoom of 15 used here and by the locate button is
        // the closest the map allows.
        binding.map.getMap().setMaxZoomLevel(15);
        binding.map.getMap().setMinZoomLevel(10);
        // Registers this activity so that onCameraChange and onCameraChangeFinish keep latitude
        // and longitude equal to the camera centre.
        binding.map.getMap().setOnCameraChangeListener(this);
        binding.map.getMap().setMapType(AMap.MAP_TYPE_SATELLITE);
        binding.map.getMap().getUiSettings().setLogoBottomMargin(-100);
        binding.map.getMap().getUiSettings().setZoomControlsEnabled(false);

        // Returning true marks marker taps as consumed, so the map's default handling of a tapped
        // marker does not run.
        AMap.OnMarkerClickListener listener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        };
        binding.map.getMap().setOnMarkerClickListener(listener);
    }

    @Override
    protected void initView() {
        // Reads the starting point given to open; either extra is null if the caller passed null.
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("位置标记");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("保存位置");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setOnClickListener(this);
        binding.loc.setOnClickListener(this);
        // The centre view stays in the middle of the map while the camera moves, marking the point
        // that maker returns.
        binding.center.setVisibility(View.VISIBLE);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // Only this client gets the listener and the high-accuracy option and is started, so
            // fixes arrive through mLocationListener.
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(mLocationListener);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } catch (AMapException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    public AMapLocationClient mLocationClient = null;
    /**
     * Handles fixes from the started client. Error code 0 means success and stores the position;
     * any other code is logged with its code and message, and the last stored position is kept.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        loade_latitude = amapLocation.getLatitude();//获取纬度
                        laode_lon = amapLocation.getLongitude();//获取经度
                    } else {
                        //定位失败
                        Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are stopped before the client is destroyed. Each client is null-checked
        // because construction in initView may have thrown before it was assigned.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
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
            case R.id.bar_more:
                maker();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.loc:
                // Jumps to the last stored fix at zoom 15 without animation.
                binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(loade_latitude, laode_lon), 15f));
                break;
            default:
                break;
        }
    }


    /**
     * Reads the live camera target rather than the latitude and longitude fields. For example, a
     * target of 30.5, 114.3 becomes the extras "30.5" and "114.3" through string concatenation.
     */
    private void maker() {
        Intent intent = new Intent();
        CameraPosition position = binding.map.getMap().getCameraPosition();
        intent.putExtra("latitude", "" + position.target.latitude);
        intent.putExtra("longitude", "" + position.target.longitude);
        setResult(28, intent);
        finish();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        // Updates the stored centre while the camera is still moving.
        latitude = latLng.latitude + "";
        longitude = latLng.longitude + "";
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        // Records the position where the camera came to rest after a drag or zoom.
        latitude = latLng.latitude + "";
        longitude = latLng.longitude + "";
    }
}
