/*
 * Shows live streams two ways: a map with one marker per stream that has coordinates, and a
 * two-column pull-to-refresh grid, with two tab buttons toggling which one is visible.
 * onCreateView binds the layout, forwards onCreate to the MapView, then runs initView (list setup,
 * first fetch, minute timer) and initMap (map type, zoom range, controls). getData parses the
 * response into infoData, hands the list to the adapter and to homseM, which places markers and
 * centers the camera. The marker click listener reads infoData again to open LiveActivity, and
 * onDestroy stops the timer and the map.
 */
package com.example.wanfengyu.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.LiveActivity;
import com.example.wanfengyu.adapter.ShuiXiaLivseAdapter;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.databinding.FragmentWaterBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class WaterFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private MapView mMapView;
    private AMap aMap;
    private UiSettings mUiSettings;

    private String mParam1;
    private String mParam2;
    private FragmentWaterBinding binding;
    private ShuiXiaLivseAdapter adapter;
    /**
     * Last parsed response; homseM reads its center and the click listener searches its list, so
     * both depend on the latest successful fetch.
     */
    private LivesData infoData;


    // Refreshes the live list once a minute
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 22) {
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessageDelayed(22, 60000);
            }
            super.handleMessage(msg);
        }
    };

    public WaterFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WaterFragment.
     */
    public static WaterFragment newInstance(String param1, String param2) {
        WaterFragment fragment = new WaterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_water, container, false);
        binding = FragmentWaterBinding.bind(rootView);
        // Pushes the content below the status bar: top padding is the status bar height plus 5 px.
        binding.layout.setPadding(0,ImmersionBar.getStatusBarHeight(getActivity())+5,0,0);
        mMapView = binding.map;
        // MapView must receive its lifecycle calls; onCreate with the saved state comes before
        // getMap is used in initMap.
        mMapView.onCreate(savedInstanceState);
        initView();
        initMap();
        return binding.getRoot();
    }

    protected void initView() {
        // Starts in map mode, list hidden and map shown, the same state the maptpye branch of
        // onClick sets.
        binding.foot.footLayout.setVisibility(View.GONE);
        binding.barTitle.setVisibility(View.VISIBLE);
        binding.maptpye.setOnClickListener(this);
        binding.listtype.setOnClickListener(this);
        binding.refreshview.setVisibility(View.GONE);
        binding.map.setVisibility(View.VISIBLE);
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        CouHeader header = new CouHeader(getActivity());
        binding.refreshview.setRefreshHeader(header);
        // A pull-down refetches; both getData callbacks call finishRefresh so the header stops
        // spinning.
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ShuiXiaLivseAdapter(getActivity());
        // The grid gets the wrapper, while data is still pushed through adapter.setData in
        // getData.
        HAFRecyclerAdapter hfRecyclerAdapter = new HAFRecyclerAdapter<>(adapter);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        binding.recycler.setAdapter(hfRecyclerAdapter);
        // Only pull-down refresh is used; there is no paging.
        binding.refreshview.setEnableLoadMore(false);
        getData();
        // First tick of the minute timer; later ticks are scheduled by the handler itself.
        handler.sendEmptyMessageDelayed(22, 60000);
    }

    private void getData() {
        HttpUtils.getLiveList("", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure ends the refresh with a failed state and leaves the list, markers and
                // infoData as they were.
                binding.refreshview.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Once the fragment is detached, getResources in homseM would throw, so the result
                // is dropped and finishRefresh is skipped too.
                if (!isAdded()) {
                    return;
                }
                infoData = GsonUtils.fromJson(response, LivesData.class);
                // Null data shows the server's msg; a non-null but empty list leaves the grid and
                // map unchanged. finishRefresh runs in both cases.
                if (infoData.getData() != null) {
                    if (infoData.getData().getList().size() > 0) {
                        adapter.setData(infoData.getData().getList());
                        homseM(infoData.getData().getList());
                    }
                } else {
                    ToastUtils.showShort(infoData.getMsg());
                }
                binding.refreshview.finishRefresh();

            }
        });
    }

    /**
     * Adds a marker for each item with a non-empty latitude, then moves the camera to the
     * response's center at zoom 13, inside the 10 to 15 range set in initMap. Latitude and
     * longitude must be numeric strings, otherwise parseDouble throws.
     */
    private void homseM(List<LivesData.DataDTO.ListDTO> list) {

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        for (LivesData.DataDTO.ListDTO dataDTO : list) {
            if (!TextUtils.isEmpty(dataDTO.getLatitude())) {
                MarkerOptions markerOptions = new MarkerOptions();
                // Only latitude is checked for emptiness; longitude is parsed as is.
                LatLng center = new LatLng(Double.parseDouble(dataDTO.getLatitude()), Double.parseDouble(dataDTO.getLongitude()));
                markerOptions.position(center);
                // The title carries the item id and the snippet tags the marker, so
                // markerClickListener can map a tapped marker back to its item.
                markerOptions.title(dataDTO.getId());
                markerOptions.snippet("live");
                markerOptions.visible(true);
                BitmapDescriptor bitmapDescriptor = null;
                // has_live equal to 1 picks the bo5 icon; any other value picks bo_f5.
                if(dataDTO.getHas_live()==1){
                    bitmapDescriptor = BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.bo5));
                }else{
                    bitmapDescriptor = BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.bo_f5));
                }
                // Anchor 0.5, 0.5 centers the icon on the coordinate instead of hanging it from
                // its bottom edge.
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.icon(bitmapDescriptor);
                aMap.addMarker(markerOptions);
            }

        }
        LatLng latLng = new LatLng(Double.parseDouble(infoData.getData().getCenter().getLatitude()), Double.parseDouble(infoData.getData().getCenter().getLongitude()));
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13);
        aMap.moveCamera(cameraUpdate);
        aMap.setOnMarkerClickListener(markerClickListener);
    }
    /**
     * Handles taps only on markers tagged "live", finds the item whose id equals the title by a
     * linear search, and opens LiveActivity with it. Returning true consumes the tap, so the map
     * skips its default marker behavior.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getSnippet().equals("live")) {
                for (LivesData.DataDTO.ListDTO dataDTO : infoData.getData().getList()) {
                    if (dataDTO.getId().equals(marker.getTitle())) {
                        LiveActivity.open(getActivity(), dataDTO.getId());
                        break;
                    }
                }
            }
            return true;
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages stops the minute timer, so the handler no longer touches
        // the adapter after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();

    }

    private void initMap() {
        aMap = mMapView.getMap();
        aMap.setMapType(2);
        // Users can zoom only between 10 and 15, and the camera level 13 in homseM falls inside
        // this range.
        aMap.setMaxZoomLevel(15f); // 设置地图可缩放的最大级别
        aMap.setMinZoomLevel(10f);
        binding.map.getMap().getUiSettings().setLogoBottomMargin(-100);// 隐藏logo
        binding.map.getMap().getUiSettings().setZoomControlsEnabled(false);// 隐藏缩放控件
        // Same settings object as above, so zoom controls are disabled twice and all gestures stay
        // enabled.
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its own highlighted colors, dims the other tab, and swaps map and list
        // visibility. Switching triggers no fetch.
        switch (v.getId()) {
            case R.id.maptpye:
                binding.listtype.setTextColor(getResources().getColor(R.color.text_6));
                binding.listtype.setBackgroundResource(R.drawable.y_g_bg);
                binding.maptpye.setBackgroundResource(R.drawable.gcrr_btn_bg);
                binding.maptpye.setTextColor(getResources().getColor(R.color.black));
                binding.refreshview.setVisibility(View.GONE);
                binding.map.setVisibility(View.VISIBLE);
                break;
            case R.id.listtype:
                binding.listtype.setTextColor(getResources().getColor(R.color.black));
                binding.listtype.setBackgroundResource(R.drawable.y_crr_bg);
                binding.maptpye.setTextColor(getResources().getColor(R.color.text_6));
                binding.maptpye.setBackgroundResource(R.drawable.gc_btn_bg);
                binding.map.setVisibility(View.GONE);
                binding.refreshview.setVisibility(View.VISIBLE);
                break;
        }
    }
}
