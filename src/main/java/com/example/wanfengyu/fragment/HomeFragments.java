/*
 * Shows a home screen built from one HomeInfo.DataDTO. newInstance puts the data in the argument
 * bundle, and onCreate reads it back. onCreateView then calls initView, which builds a list with a
 * header and footer, and after that initData with type 0, which fills every view. Pulling to
 * refresh asks the host HomeActivity for data with getData(1); the host then hands the result to
 * setData, which reruns initData with type 1 and stops the spinner. The red dot is driven by the
 * shared "messageCount" preference.
 */
package com.example.wanfengyu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.PorTLiveActivity;
import com.example.wanfengyu.adapter.BarAdapter;
import com.example.wanfengyu.adapter.HomeAdapter;
import com.example.wanfengyu.adapter.StoreAdaper;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.HomeInfo;
import com.example.wanfengyu.databinding.FragmentHomeBinding;
import com.example.wanfengyu.databinding.HomeTopViewBinding;
import com.example.wanfengyu.widget.CouHeader;
import com.example.wanfengyu.widget.CustomDrawerPopupView;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class
HomeFragments extends Fragment {

    /**
     * Read from arguments in onCreate and used only for the first fill; setData does not store its
     * data here.
     */
    private HomeInfo.DataDTO dataDTO;
    private String mParam2;
    private FragmentHomeBinding homeBinding;
    /**
     * onCreateView casts getActivity() to HomeActivity, so this fragment must be hosted by a
     * HomeActivity or the cast throws ClassCastException.
     */
    private HomeActivity activity;
    private BarAdapter barAdapter;
    /**
     * Header binding created in initView; initData writes into it, so initView must run first.
     */
    private HomeTopViewBinding homeTopViewBinding;
    private HomeAdapter homeAdapter;
    private StoreAdaper storeAdaper;
    private RecyclerView recyc_store;

    public HomeFragments() {
        // Required empty public constructor
    }

    /**
     * Serializes the data into the arguments so onCreate can read it back.
     */
    public static HomeFragments newInstance(HomeInfo.DataDTO dtd, String param2) {
        HomeFragments fragment = new HomeFragments();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, dtd);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView passes dataDTO straight into initData, which dereferences it, so the
        // fragment must be created with arguments, for example through newInstance.
        if (getArguments() != null) {
            dataDTO = (HomeInfo.DataDTO) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeBinding = FragmentHomeBinding.bind(inflater.inflate(R.layout.fragment_home, container, false));
        activity = ((HomeActivity) getActivity());
        // initView creates the header binding and all three adapters that initData fills, so this
        // order is required.
        initView();
        initData(dataDTO, 0);
        return homeBinding.getRoot();
    }


    /**
     * Type 0 is the first fill and also sets the refresh header colour, title colour and left
     * icon; type 1 skips those but rebinds every listener and refills all other views.
     */
    private void initData(HomeInfo.DataDTO homeData, int type) {
        String themeTitle = homeData.getTheme().getTopbar().getTitle();
        homeBinding.barTitle.setText(themeTitle);
        HomeInfo.DataDTO.ThemeDTO.TopbarDTO topbar = homeData.getTheme().getTopbar();
        if (type == 0) {
            CouHeader header = new CouHeader(activity);
            header.setPrimaryColor(Color.parseColor(topbar.getBgColor()));
            homeBinding.smartRefresh.setRefreshHeader(header);
            homeBinding.barTitle.setTextColor(Color.parseColor(topbar.getTitleColor()));
            //左侧按钮
            HomeInfo.DataDTO.ThemeDTO.TopbarDTO.ListDTO sPDto = topbar.getList().get(0);
            GlideUtils.loadBigImageView(activity, sPDto.getImage(), homeBinding.lBtn);
        }
        homeBinding.lBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity)
                        .popupPosition(PopupPosition.Left)
                        .hasShadowBg(true)
                        .asCustom(new CustomDrawerPopupView(getContext()))
                        .show();
            }
        });
       //右侧菜单按钮
        homeBinding.rBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each initData call replaces this listener, so clicks always use the topbar from
                // the latest data.
                activity.onClick(topbar.getList().get(1).getTo(),
                        topbar.getList().get(1).getHref());
            }
        });

        // Stores the right icon URL and bar colour under "msnurl" and "titlebg"; this class never
        // reads them back.
        SPUtils.getInstance().put("msnurl", topbar.getList().get(1).getImage());
        SPUtils.getInstance().put("titlebg", topbar.getBgColor());
        //右侧菜单图像
        GlideUtils.loadBigImageView(activity, topbar.getList().get(1).getImage(), homeBinding.rBtn);
        //背景色
        homeBinding.layout.setBackgroundColor(Color.parseColor(topbar.getBgColor()));
        // Only the exact value "1" loads an image; any other value leaves whatever image was
        // loaded before.
        if (topbar.getShowBgImage().equals("1")) {
            GlideUtils.loadBigImageView(activity, topbar.getBgImage(), homeTopViewBinding.topImgBg);
        }
        barAdapter.setData(homeData.getMenus());

        String daily = homeData.getDaily().getQuality();
        SpannableString spannable = new SpannableString(daily);
        // Greys the single character at index 3 (end 4 is exclusive), so for "ABCDEF" only 'D'
        // changes colour; a string shorter than 4 characters makes setSpan throw.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#CCCCCC")), 3, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        homeTopViewBinding.tvN.setText(spannable);
        //压力详情
        homeTopViewBinding.qiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PorTLiveActivity.open(activity,homeData.getLives().getPressure().getPlay_url(),homeData.getLives().getPressure().getName(),homeData.getLives().getPressure().getStage());
            }
        });
        //温度详情
        homeTopViewBinding.wendu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PorTLiveActivity.open(activity,homeData.getLives().getTemperature().getPlay_url(),homeData.getLives().getTemperature().getName(),homeData.getLives().getTemperature().getStage());
            }
        });

        homeTopViewBinding.shuiwei.setUnitColors( Color.parseColor(topbar.getTitleColor()));
        // Both the stage values come as strings; non-numeric text throws NumberFormatException
        // here.
        homeTopViewBinding.shuiwei.setMaxValue(Integer.parseInt(homeData.getDaily().getMax_stage()));
        homeTopViewBinding.shuiwei.setValue(Integer.parseInt(homeData.getDaily().getStage()));

        // A stage of "5" gives an arc in the bar colour and the label "+5"; "0" or "-3" gives a
        // red arc and the label as is.
        if (Integer.parseInt(homeData.getDaily().getStage()) > 0) {
            homeTopViewBinding.shuiwei.setArcColors( Color.parseColor(topbar.getBgColor()));
            homeTopViewBinding.shuiwei.setUnit("+" + homeData.getDaily().getStage());
        } else {
            homeTopViewBinding.shuiwei.setArcColors( Color.parseColor("#FF0000"));
            homeTopViewBinding.shuiwei.setUnit(homeData.getDaily().getStage()+"");
        }
        //列表
        homeAdapter.setData(homeData.getHouse());
        storeAdaper.setData(homeData.getBlogs());
        // The same check runs in onResume, so the dot also updates when the screen is shown again.
        if (SPUtils.getInstance().getInt("messageCount", 0) > 0) {
            homeBinding.redpoint.setVisibility(View.VISIBLE);
        } else {
            homeBinding.redpoint.setVisibility(View.GONE);
        }

    }

    private void initView() {
        // Top padding is the status bar height plus 5 px, so the bar content starts below the
        // status bar.
        homeBinding.layout.setPadding( 0,ImmersionBar.getStatusBarHeight(activity)+5, 0, 0);
        homeAdapter = new HomeAdapter(activity);
        // The wrapper adds header and footer rows around homeAdapter, and the RecyclerView gets
        // the wrapper, not homeAdapter.
        HAFRecyclerAdapter haf = new HAFRecyclerAdapter<>(homeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        homeBinding.recyclerview.setLayoutManager(linearLayoutManager);
        homeBinding.recyclerview.setHasFixedSize(false);
        homeBinding.recyclerview.setAdapter(haf);
        // Inflated with the RecyclerView as parent only for layout params; it is attached later
        // through addHeaderView.
        homeTopViewBinding = HomeTopViewBinding.bind(LayoutInflater.from(activity).inflate(R.layout.home_top_view, homeBinding.recyclerview, false));
        findView();
        //脚布局
        View footView = LayoutInflater.from(activity).inflate(R.layout.home_foot_view, homeBinding.recyclerview, false);
        TextView textView = footView.findViewById(R.id.text);
        // The cast requires the text view's parent in home_foot_view to be a FrameLayout; the 40
        // dp bottom margin is converted to pixels.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
        params.setMargins(0, 0, 0, SizeUtils.dp2px(40));
        textView.setLayoutParams(params);
        textView.setText("更多水下实时 >");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.start(activity, 2);
            }
        });
        //Header
        haf.addHeaderView(homeTopViewBinding.getRoot());
        haf.addFooterView(footView);

        // Only pull-down refresh is used; loading more is off.
        homeBinding.smartRefresh.setEnableLoadMore(false);

        homeBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The spinner keeps running until the host calls setData, which calls
                // finishRefresh.
                activity.getData(1);
            }
        });

    }

    private void findView() {
        // Menus go in a three-column grid and blogs in a horizontal row; both adapters start empty
        // and initData fills them.
        homeTopViewBinding.btnRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        barAdapter = new BarAdapter(activity);
        homeTopViewBinding.btnRecycler.setAdapter(barAdapter);

        homeTopViewBinding.recycStore.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        storeAdaper = new StoreAdaper(activity);
        homeTopViewBinding.recycStore.setAdapter(storeAdaper);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.disabledDisplayDpiChange(getResources());
        if (SPUtils.getInstance().getInt("messageCount", 0) > 0) {
            homeBinding.redpoint.setVisibility(View.VISIBLE);
        } else {
            homeBinding.redpoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the binding is null, so setData must only be called while the view exists.
        homeBinding = null;
    }


    /**
     * Entry point for refreshed data from the host; type 1 keeps the refresh header and left icon
     * set up by the first fill.
     */
    public void setData(HomeInfo.DataDTO data) {
        initData(data, 1);
        homeBinding.smartRefresh.finishRefresh();
    }
}
