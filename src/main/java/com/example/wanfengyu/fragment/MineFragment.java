/*
 * Builds the user's profile screen. On every resume or pull-to-refresh, getData requests user info
 * through HttpUtils and parses the JSON into userInfoData with GsonUtils. When the response code
 * is 1, initData fills in the header, badges, order sections, red dots and shortcut grid. Clicks
 * on the header, order and store views all go through the one onClick switch, and most cases check
 * login before opening an activity. userInfoData is the state that onClick, showCode and
 * setUserVisibleHint share, so those paths depend on an earlier fetch having succeeded.
 */
package com.example.wanfengyu.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.CouponActivity;
import com.example.wanfengyu.activity.SettingActivity;
import com.example.wanfengyu.activity.SignCalendarActivity;
import com.example.wanfengyu.activity.goodsstore.MyOrderActivity;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.activity.mine.ZhuanYuLinActivity;
import com.example.wanfengyu.activity.store.AddStoreActivity;
import com.example.wanfengyu.activity.store.AddStoreNewsActivity;
import com.example.wanfengyu.activity.store.DCListManageActivity;
import com.example.wanfengyu.activity.store.OrderActivity;
import com.example.wanfengyu.activity.store.StoreOrderActivity;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.activity.user.UserInfoSettingActivity;
import com.example.wanfengyu.adapter.MoreAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.MoreData;
import com.example.wanfengyu.bean.UserInfoData;
import com.example.wanfengyu.databinding.FragmentMineBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CodeUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the two construction arguments, set only in onCreate when arguments exist.
     */
    private String mParam1;
    private String mParam2;
    /**
     * The latest parsed user-info response. It stays null until the first onResponse and is
     * replaced on every response, whatever its code.
     */
    private UserInfoData userInfoData;
    /**
     * The host activity, cast in onCreateView, so the fragment must be hosted by a BaseActivity or
     * the cast throws ClassCastException.
     */
    private BaseActivity activity;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public MineFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle, which survives recreation, rather than in
     * fields.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the plain constructor instead of
        // newInstance, so the params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =   inflater.inflate(R.layout.fragment_mine, container, false);
        // Assigned before initView and before any data load, because popups and GlideUtils calls
        // later use this field.
        activity = (BaseActivity) getActivity();
        // The binding must exist before initView runs, since initView dereferences mineBinding for
        // every listener.
        mineBinding = FragmentMineBinding.bind(view);
        initView();
        return mineBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from settings, order or profile screens shows
        // current values without a manual refresh.
        getData();
    }

    private void getData() {
        HttpUtils.getUserInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request stops the pull-to-refresh animation as failed and leaves every
                // displayed value as it was.
                mineBinding.refreshview.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // The refresh indicator is stopped here on a response. On a failed request onError
                // stops it as failed and the screen keeps its previous data.
                mineBinding.refreshview.finishRefresh();
               // The field is overwritten before the code check, so later clicks see this response
               // even when the screen was not updated from it.
               userInfoData  = GsonUtils.fromJson(response, UserInfoData.class);
               // Only code 1 refreshes the views, and any other code leaves the previous content
               // on screen.
               if(userInfoData.getCode() == 1){
                   initData(userInfoData);
               }
            }
        });
    }

    private void initData(UserInfoData infoData) {
        // A null userinfo is treated as logged out, and the else branch then resets the header to
        // placeholder values.
        if (infoData.getData().getUserinfo() != null) {
            UserInfoData.DataDTO.UserinfoDTO dtoL = infoData.getData().getUserinfo();
            mineBinding.userName.setText(dtoL.getNickname());
            // The "" + prefix turns the number into a String, because TextView.setText(int) would
            // treat a bare int as a string resource id.
            mineBinding.tvJifen.setText("" + dtoL.getScore());
            mineBinding.accountTv.setText("" + dtoL.getCoupon());
            mineBinding.tvHint.setText(dtoL.getMobile());
            GlideUtils.loadBigImageView(activity, dtoL.getAvatar(), mineBinding.userImg);
            // A positive score puts the same number in both places, so a score of 12 reads
            // "...12鱼鳞等于12元". Zero or a negative score shows the fixed 1-to-1 sentence.
            if (infoData.getData().getUserinfo().getScore() > 0) {
                mineBinding.tvYulintr.setText("鱼鳞当钱用, " + infoData.getData().getUserinfo().getScore() + "鱼鳞等于" + infoData.getData().getUserinfo().getScore() + "元");
            } else {
                mineBinding.tvYulintr.setText("鱼鳞当钱用, 1 鱼鳞等于1元" );
            }
            if (dtoL.getIs_vip() == 1) {
                mineBinding.tvHuiyangma.setText("VIP码");
            } else {
                mineBinding.tvHuiyangma.setText("会员码");
            }
            // The store flag takes precedence over VIP. A store user gets llTag with the blue
            // background and a hidden vipimg even if is_vip is 1, while a non-store VIP gets
            // vipimg instead of llTag.
            if (dtoL.getIs_store() == 1) {
                mineBinding.llTag.setVisibility(View.VISIBLE);
                mineBinding.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
                mineBinding.vipimg.setVisibility(View.GONE);
                mineBinding.tvBtTag.setImageResource(R.mipmap.users);
            } else {
                if (dtoL.getIs_vip() == 1) {
                    mineBinding.vipimg.setVisibility(View.VISIBLE);
                    mineBinding.llTag.setVisibility(View.GONE);
                } else {
                    mineBinding.llTag.setVisibility(View.GONE);
                }
            }

            // The store section appears only when the response carries a store object.
            if(infoData.getData().getStore() != null) {
                mineBinding.storeLayout.setVisibility(View.VISIBLE);
            }else{
                mineBinding.storeLayout.setVisibility(View.GONE);
            }
            // A non-zero booking_order count reveals the booking section, and zero hides it.
            if(infoData.getData().getBooking_order() != 0) {
                mineBinding.myYudingLayout.setVisibility(View.VISIBLE);
            }else{
                mineBinding.myYudingLayout.setVisibility(View.GONE);
            }
            // Replaces the listener initView registered on ivNews. That listener routed through
            // onClick, and both versions open NewsActivity with 0 after the same login check.
            mineBinding.ivNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isLoginOpenLogin(getActivity())) {
                        NewsActivity.openActivity(getActivity(),0);
                    }
                }
            });

            // All three dots are hidden first, so dots from a previous refresh are cleared before
            // the menus are scanned. A menu lights its dot when its total is non-empty and not "0"
            // and its name matches. For example, {name "待发货", total "3"} shows redpoint2, while
            // unmatched names are ignored.
            if(infoData.getData().getGoods_order() != 0) {
                mineBinding.myOrderLayout.setVisibility(View.VISIBLE);
                mineBinding.redpoint1.setVisibility(View.GONE);
                mineBinding.redpoint2.setVisibility(View.GONE);
                mineBinding.redpoint3.setVisibility(View.GONE);
                for (int i = 0; i < infoData.getData().getGoods_menus().size(); i++) {
                    UserInfoData.DataDTO.GoodsMenusDTO  goodsMenusDTO = infoData.getData().getGoods_menus().get(i);
                    // total is a String, so both an empty value and "0" count as nothing pending.
                    if(!TextUtils.isEmpty(goodsMenusDTO.getTotal())) {
                        if(!goodsMenusDTO.getTotal().equals("0")){
                            if(goodsMenusDTO.getName().equals("待付款")){
                                mineBinding.redpoint1.setVisibility(View.VISIBLE);
                            }
                            if(goodsMenusDTO.getName().equals("待发货")){
                                mineBinding.redpoint2.setVisibility(View.VISIBLE);
                            }
                            if(goodsMenusDTO.getName().equals("待收货")){
                                mineBinding.redpoint3.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            // Placeholder values for the logged-out case, including a default avatar and zero
            // counters.
            mineBinding.llTag.setVisibility(View.GONE);
            mineBinding.vipimg.setVisibility(View.GONE);
            mineBinding.accountTv.setText("0");
            mineBinding.tvHint.setText("****");
            mineBinding.userImg.setImageResource(R.mipmap.user_nopic);
            mineBinding.userName.setText("未登录");
            mineBinding.tvJifen.setText("0");
            mineBinding.tvHuiyangma.setText("VIP码");
            mineBinding.tvYulintr.setText("鱼鳞当钱用，1 鱼鳞等于1元哟~");

        }



        // A new adapter and list are built on every call, so repeated refreshes never duplicate
        // entries. Six entries are fixed and a seventh is added when pools is 1. With the 4-column
        // grid from initView, seven entries fill rows of 4 and 3.
        MoreAdapter adapter = new MoreAdapter(getActivity());
        ArrayList<MoreData> datas = new ArrayList<>();
        datas.add(new MoreData(R.mipmap.user_icon_03, "地址"));
        datas.add(new MoreData(R.mipmap.user_yuling, "鱼鳞"));
        datas.add(new MoreData(R.mipmap.user_icon_04, "VIP"));
        datas.add(new MoreData(R.mipmap.user_icon_06, "点评"));
        datas.add(new MoreData(R.mipmap.user_icon_07, "收藏"));
        datas.add(new MoreData(R.mipmap.user_icon_08, "客服"));
        // This runs after both branches, so even a logged-out response must carry data and
        // user_group.
        if(infoData.getData().getUser_group().getPools() == 1) {
            datas.add(new MoreData(R.mipmap.userbiaodiandw, "标点"));
        }
        adapter.setData(datas);

        mineBinding.moreReyView.setAdapter(adapter);
        // Reads the stored "messageCount" preference, default 0, and shows the message dot for any
        // positive count.
        if( SPUtils.getInstance().getInt("messageCount", 0) > 0){
            mineBinding.redpoint.setVisibility(View.VISIBLE);
        }else{
            mineBinding.redpoint.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a centred popup from chang_nickname_layout. Tapping its change_nickname view opens
     * UserInfoSettingActivity and closes the popup.
     */
    private void showChangnickname() {
        XPopup.Builder  builder =  new XPopup.Builder(activity)
                .hasShadowBg(true);

        // The popup layout comes from getImplLayoutId, and views are looked up in
        // initPopupContent, which runs after that layout is inflated.
        CenterPopupView changnicknamePopupView = new CenterPopupView(activity) {


            @Override
            protected void  initPopupContent() {
                super.initPopupContent();
                findViewById(R.id.change_nickname).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The qualified MineFragment.this.activity refers to the fragment's
                        // host-activity field from inside the anonymous popup class.
                        UserInfoSettingActivity.open(MineFragment.this.activity);
                        dismiss();
                    }
                });
            }

            @Override
            protected int getImplLayoutId() {
                return R.layout.chang_nickname_layout;
            }

        };



        // asCustom applies the builder's shadow setting to this popup, and show() on the popup
        // then displays it.
        BasePopupView md1 = changnicknamePopupView;
        builder.asCustom(md1);
        md1.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            if (Utils.isLogin()) {
                if(SPUtils.getInstance().getBoolean("isshowchangname", false)) {
                    if(userInfoData != null) {
                        if(userInfoData.getData().getUser_event().getChange_nickname() == 0){
                            showChangnickname();
                            SPUtils.getInstance().put("isshowchangname",false);
                        }
                    }
                }

            }
        }
    }

    /**
     * The view binding, which is null until onCreateView binds it.
     */
    private FragmentMineBinding mineBinding;
    private void initView() {
        // The top padding is the status bar height plus 5 px, so the bar content sits below the
        // status bar.
        mineBinding.bar.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()) + 5, 0, 0);
        // The shortcut grid shows 4 entries per row.
        mineBinding.moreReyView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mineBinding.llJifen.setOnClickListener(this);
        mineBinding.ivSetting.setOnClickListener(this);
        mineBinding.rlAccount.setOnClickListener(this);
        mineBinding.rlLogin.setOnClickListener(this);
        mineBinding.btnYue.setOnClickListener(this);
        mineBinding.btnSjxx.setOnClickListener(this);
        mineBinding.btnTodayOder.setOnClickListener(this);
        mineBinding.btnStore.setOnClickListener(this);
        mineBinding.leaseOrderAll.setOnClickListener(this);
        mineBinding.leaseOrderDdp.setOnClickListener(this);
        mineBinding.leaseOrderWdc.setOnClickListener(this);
        mineBinding.leaseOrderWiat.setOnClickListener(this);
        mineBinding.myOrderAll.setOnClickListener(this);
        mineBinding.myOrderWait.setOnClickListener(this);
        mineBinding.layoutHuiyuanma.setOnClickListener(this);
        mineBinding.myOrderDdp.setOnClickListener(this);
        mineBinding.myOrderDfh.setOnClickListener(this);
        mineBinding.myOrderDsh.setOnClickListener(this);
        mineBinding.storeLayout.setOnClickListener(this);
        mineBinding.ivNews.setOnClickListener(this);
        mineBinding.ivInfoMore.setOnClickListener(this);
        // Pull-to-refresh reuses getData, and its callbacks end the refresh animation.
        mineBinding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only pull-down refresh is enabled, and loading more is switched off.
        mineBinding.refreshview.setEnableLoadMore(false);
        mineBinding.btnDh.setOnClickListener(this);
        mineBinding.zbtnZhuanyulin.setOnClickListener(this);
    }

    /**
     * Shows the member QR code after a login check. It reads userInfoData.getData().getUserinfo(),
     * so it needs a loaded, logged-in response. Without one it does nothing.
     */
    private void showCode() {
        if (Utils.isLoginOpenLogin(getActivity())) {
            // The popup reads userinfo, so it is skipped until a logged-in response has loaded.
            if (userInfoData == null || userInfoData.getData() == null || userInfoData.getData().getUserinfo() == null) {
                return;
            }
            XPopup.Builder  builder =  new XPopup.Builder(activity)
                    .hasShadowBg(true);

            // Both branches fill the same views of barcode_layoutvip. Only the title, QR colour,
            // centre logo and hint differ.
            CenterPopupView codePopupView = new CenterPopupView(activity) {

                @Override
                protected void  initPopupContent() {
                    super.initPopupContent();
                    findViewById(R.id.layout).setVisibility(View.VISIBLE);
                    TextView num = findViewById(R.id.num);
                    TextView time = findViewById(R.id.time);
                    TextView order_num = findViewById(R.id.order_num);
                    TextView hind_text = findViewById(R.id.hint);
                    ImageView imageView = findViewById(R.id.img);
                    UserInfoData.DataDTO.UserinfoDTO userinfo = userInfoData.getData().getUserinfo();
                    // A VIP user gets an orange code with the user_vip logo scaled to 0.2 of the
                    // code. Others get a text_9-coloured code with null passed as the logo.
                    if (userinfo.getIs_vip() == 1) {
                        order_num.setText("万峰神器.Vip会员码");
                        Bitmap qrLogoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.user_vip);
                        num.setText(userinfo.getUsername());
                        int rgbPureColor = getResources().getColor(R.color.orange); //二维码颜色

                        // The QR encodes the username in a 150 dp square converted to pixels by
                        // SizeUtils.
                        Bitmap qrBitmap = CodeUtils.createQRCodeBitmap(
                                userinfo.getUsername(),//待生成二维码的文本
                                SizeUtils.dp2px(150), //二维码宽和高
                                SizeUtils.dp2px(150),
                                "UTF-8",//字符编码
                                "H", //容错率：H 30%
                                "0",//边框宽度
                                rgbPureColor, //二维码的纯色，
                                0xFffFFFFF,//背景颜色
                                qrLogoBitmap, //二维码中间的LOGO图像
                                0.2f//logo图像占二维码的比例
                        );
                        imageView.setImageBitmap(qrBitmap);
                        // Shows when the popup content was built, using the pattern yyyy-MM-dd
                        // HH:mm:ss in the device's default time zone.
                        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                        hind_text.setText("提示: 出示VIP会员码,享受VIP会员权益...");
                    } else {
                        order_num.setText("万峰神器.会员码");
                        Bitmap qrLogoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.user_vip);
                        num.setText(userinfo.getUsername());
                        int rgbPureColor = getResources().getColor(R.color.text_9); //二维码颜色

                        Bitmap qrBitmap = CodeUtils.createQRCodeBitmap(
                                userinfo.getUsername(),//待生成二维码的文本
                                SizeUtils.dp2px(150), //二维码宽和高
                                SizeUtils.dp2px(150),
                                "UTF-8",//字符编码
                                "H", //容错率：H 30%
                                "0",//边框宽度
                                rgbPureColor, //二维码的纯色，
                                0xFffFFFFF,//背景颜色
                                null, //二维码中间的LOGO图像
                                0.2f //logo图像占二维码的比例
                        );
                        imageView.setImageBitmap(qrBitmap);
                        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                        hind_text.setText("提示:出示会员码,享受会员权益...");
                    }
                    // The OK button only closes the popup.
                    findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }

                @Override
                protected int getImplLayoutId() {
                    return R.layout.barcode_layoutvip;
                }

            };


            // asCustom hands the builder's shadow option to the popup before it is shown.
            BasePopupView md1 = codePopupView;
            builder.asCustom(md1);
            md1.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case matches a view id registered with this listener in initView.
        switch (v.getId()) {
            case R.id.btn_dh:
                if (Utils.isLoginOpenLogin(getActivity())) {
                    // Parses the goods store latitude and longitude strings as doubles and passes
                    // the store address along to Utils.goGaodeMap.
                    Utils.goGaodeMap(activity,Double.parseDouble(userInfoData.getData().getGoods_store().getLatitude()), Double.parseDouble(userInfoData.getData().getGoods_store().getLongitude()),
                            userInfoData.getData().getGoods_store().getAddress());
                }
                break;
            case R.id.zbtn_zhuanyulin:
                if (Utils.isLoginOpenLogin(activity)) {
                    ZhuanYuLinActivity.open(activity);
                }
                break;
            case R.id.btn_yue:
                // Opens directly, without a login check.
                AddStoreNewsActivity.open(activity);
                break;
            case R.id.iv_info_more:
                if (Utils.isLoginOpenLogin(getActivity())) {
                    // Opens the user page by the id from the loaded userinfo.
                    UserInfoActivity.openActivity(getActivity(), userInfoData.getData().getUserinfo().getId());
                }
                break;
            case R.id.iv_news:
                if (Utils.isLoginOpenLogin(getActivity())) {
                    NewsActivity.openActivity(getActivity(),0);
                }
                break;
            case R.id.iv_setting: //设置
                SettingActivity.openActivity(getActivity());
                break;
            case R.id.layout_huiyuanma: //会员码
                showCode();
                break;
            // The button and the whole store layout share one case and open the same order screen.
            case R.id.btn_store: //订单管理
            case R.id.store_layout: //订单管理
                if (Utils.isLoginOpenLogin(getActivity())) {
                    OrderActivity.openActvivity(getActivity());
                }
                break;
            case R.id.btn_sjxx:
                if (Utils.isLoginOpenLogin(getActivity())) {
                    AddStoreActivity.openActivity(getActivity());
                }
                break;
            case R.id.btn_today_oder:
                if (Utils.isLoginOpenLogin(getActivity())) {
                    DCListManageActivity.openActivity(activity);
                }
                break;
            // Uses Utils.isLogin instead of isLoginOpenLogin and opens LoginActivity itself when
            // logged out. When logged in but data has not loaded, nothing happens.
            case R.id.rl_login: //账户信息
                if (Utils.isLogin()) {
                    if (userInfoData != null && userInfoData.getData() != null && userInfoData.getData().getUserinfo() != null) {
                        UserInfoActivity.openActivity(getActivity(), userInfoData.getData().getUserinfo().getId());
                    }
                } else {
                    LoginActivity.open(getActivity());
                }
                break;
            case R.id.rl_account: //优惠卡券
                if (Utils.isLoginOpenLogin(activity)) {
                    CouponActivity.openActivity(getActivity());
                }
                break;
            case R.id.ll_jifen://积分
                if (Utils.isLoginOpenLogin(activity)) {
                    SignCalendarActivity.openActivity(getActivity());
                }
                break;
            // The int argument picks the MyOrderActivity view: 0 for my_order_all, 1 for
            // my_order_wait, 2 for my_order_dfh and 3 for my_order_dsh.
            case R.id.my_order_dfh:
                if (Utils.isLoginOpenLogin(activity)) {
                    MyOrderActivity.openActivity(getActivity(),2);
                }
                break;
            case R.id.my_order_wait:
                if (Utils.isLoginOpenLogin(activity)) {
                    MyOrderActivity.openActivity(getActivity(),1);
                }
                break;
            case R.id.my_order_ddp:
                if (Utils.isLoginOpenLogin(activity)) {

                }
                break;
            case R.id.my_order_dsh:
                if (Utils.isLoginOpenLogin(activity)) {
                    MyOrderActivity.openActivity(getActivity(),3);
                }
                break;
            case R.id.my_order_all:
                if (Utils.isLoginOpenLogin(activity)) {
                    MyOrderActivity.openActivity(getActivity(),0);
                }
                break;
            // StoreOrderActivity takes 0, 1 or 2 in the same way. The wdc and wiat cases open
            // without a login check, while the all case checks first.
            case R.id.lease_order_wdc:
                StoreOrderActivity.openActivity(getActivity(),2);
                break;
            case R.id.lease_order_wiat:
                StoreOrderActivity.openActivity(getActivity(),1);
                break;
            case R.id.lease_order_all:
                if (Utils.isLoginOpenLogin(activity)) {
                    StoreOrderActivity.openActivity(getActivity(),0);
                }
                break;
        }
    }

    /**
     * Lets a caller request the QR popup, and false does nothing. showCode still requires login
     * and loaded data before anything appears.
     */
    public void setShowC(boolean isShowC) {
        if(isShowC) {
            showCode();
        }
    }
}
