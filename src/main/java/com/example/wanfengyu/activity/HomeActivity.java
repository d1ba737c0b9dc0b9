package com.example.wanfengyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.community.CommunityDetialActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.HomeInfo;
import com.example.wanfengyu.bean.MessageCountData;
import com.example.wanfengyu.databinding.ActivityHomeBinding;
import com.example.wanfengyu.fragment.GoodsFragment;
import com.example.wanfengyu.fragment.HomeFragments;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VIPFragment;
import com.example.wanfengyu.fragment.WaterFragment;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.EasyNavigationBar;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 主页: the five tabs of the app (home, shop, underwater live, VIP, mine) under the bottom
 * EasyNavigationBar. The tabs are built once the home data has arrived, because the home tab
 * needs it from the start. Other screens come back here through start(), which picks the tab;
 * links and push notifications that opened the app are routed on from here.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * Position of VIPFragment in the list built in initTabs. It must change if the tab order does.
     */
    private static final int TAB_VIP = 3;

    /**
     * Scroll position of the VIP page, written by VIPFragment. At 0 the page's top is transparent
     * over a dark picture, so the status bar needs light text there.
     */
    public int ViPFragmentSY;

    private HomeFragments homeFragments;
    private VIPFragment vipFragment;
    /**
     * A tab asked for before the tabs exist, shown once they are built.
     */
    private int pendingIndex = -1;
    /**
     * The flag that goes with pendingIndex, applied along with it.
     */
    private boolean pendingFlag;

    public static void start(Context ctx, int index) {
        start(ctx, index, false);
    }

    /**
     * @param flag for the VIP tab: scroll the VIP page so its plans show (from the "open VIP"
     *             prompts)
     */
    public static void start(Context ctx, int index, boolean flag) {
        Intent intent = new Intent(ctx, HomeActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("flag", flag);
        // Brings the existing home screen back to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No tabs exist yet here (homeFragments is null), so a requested tab is parked in
        // pendingIndex until initTabs.
        handleIntent(getIntent());
    }

    @Override
    protected void initView() {
        // The pages draw under a transparent status bar and pad themselves below it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        checkToken(); // then loads the home data and builds the tabs
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent() calls see this intent rather than the one that first started the
        // screen.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched again on every resume. The dots of pages already shown are then
        // updated.
        getMessageCount(this::showMessageDots);
    }

    /** The tabs read the stored count as they resume, before it arrives: their dots follow it then. */
    private void showMessageDots() {
        boolean unread = SPUtils.getInstance().getInt("messageCount", 0) > 0;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Pages with no view yet, or without a red dot, are skipped.
            View dot = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.redpoint);
            if (dot != null) {
                dot.setVisibility(unread ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Loads the home data. Type 0 is the first load and builds the tabs; type 1 is a
     * pull-to-refresh of the home tab and hands the new data to it.
     */
    public void getData(int type) {
        HttpUtils.getHomeInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("网络异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                HomeInfo homeInfo = GsonUtils.fromJson(response, HomeInfo.class);
                if (homeInfo.getCode() != 1) {
                    ToastUtils.showShort(homeInfo.getMsg());
                    return;
                }
                // What the share sheets of every page share (ShareDialog reads it back).
                SPUtils.getInstance().put("shareData", GsonUtils.toJson(homeInfo.getData().getShare()));
                // A refresh that comes before the first build still builds the tabs, so they are
                // never left unbuilt.
                if (type == 0 || homeFragments == null) {
                    initTabs(homeInfo.getData());
                } else {
                    homeFragments.setData(homeInfo.getData());
                }
            }
        });
    }

    private void initTabs(HomeInfo.DataDTO data) {
        // The home tab stores these when its view is made, but a tab asked for before the tabs
        // exist is made first, and the shop tab colours its bar from "titlebg" at once.
        HomeInfo.DataDTO.ThemeDTO.TopbarDTO topbar = data.getTheme().getTopbar();
        SPUtils.getInstance().put("titlebg", topbar.getBgColor());
        // Needs at least two topbar entries. With fewer, get(1) throws IndexOutOfBoundsException.
        SPUtils.getInstance().put("msnurl", topbar.getList().get(1).getImage());
        homeFragments = HomeFragments.newInstance(data, "");
        vipFragment = VIPFragment.newInstance("", "");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragments);
        fragments.add(GoodsFragment.newInstance("", ""));
        fragments.add(WaterFragment.newInstance("", ""));
        fragments.add(vipFragment);
        fragments.add(MineFragment.newInstance("", ""));
        binding.easyBars.titleItems(new String[]{"首页", "商城", "水下实时", "VIP", "我的"})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClick(View view, int position) {
                        // The VIP tab needs a login, as the "vip" jump does.
                        if (position == TAB_VIP && !Utils.isLoginOpenLogin(HomeActivity.this)) {
                            return false;
                        }
                        statusBarFor(position);
                        return true;
                    }
                })
                .build();
        // The tab bar opens on the home tab, so the status bar is set for tab 0 first.
        statusBarFor(0);
        // A tab asked for during loading is shown now, and only once.
        if (pendingIndex != -1) {
            selectTab(pendingIndex, pendingFlag);
            pendingIndex = -1;
        }
    }

    private void selectTab(int index, boolean flag) {
        // Until the tabs exist, only the latest request is kept.
        if (homeFragments == null) {
            pendingIndex = index;
            pendingFlag = flag;
            return;
        }
        if (index == TAB_VIP && !Utils.isLoginOpenLogin(this)) {
            return;
        }
        binding.easyBars.selectTab(index);
        statusBarFor(index);
        if (index == TAB_VIP && flag) {
            // With the flag set, the VIP page may not have its view yet, so the scroll waits for
            // it.
            whenShown(vipFragment, new Runnable() {
                @Override
                public void run() {
                    vipFragment.tobottom(true);
                }
            });
        }
    }

    /**
     * Runs r once the fragment has its view: the pages are made on the pager's first layout, which
     * may still be to come.
     */
    private void whenShown(Fragment fragment, Runnable r) {
        if (fragment.getView() != null) {
            r.run();
            return;
        }
        binding.easyBars.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment.getView() != null) {
                    // Removed before running, so r runs exactly once. Layouts that pass before the
                    // view exists leave the listener in place.
                    binding.easyBars.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    r.run();
                }
            }
        });
    }

    /**
     * Dark status-bar text over the light pages; on the VIP page only once it is scrolled away
     * from its dark top.
     */
    private void statusBarFor(int index) {
        // For example, the VIP tab at scroll 0 gets light text, the VIP tab at scroll 120 gets
        // dark text, and any other tab gets dark text.
        boolean dark = index != TAB_VIP || ViPFragmentSY != 0;
        ImmersionBar.with(this).statusBarDarkFont(dark).init();
    }

    /**
     * Handles what the intent asks for: a tab (from start), a link that opened the app (from
     * WelcomeActivity: a post, a goods item or a jump type), or a tapped push notification whose
     * "data" carries a jump type "to" and its parameter "href".
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra("index")) {
            // A missing "flag" means no scroll.
            selectTab(intent.getIntExtra("index", 0), intent.getBooleanExtra("flag", false));
        }
        // Only one link target is used: the post first, then the goods item, then the jump type.
        if (intent.getBooleanExtra("openOther", false)) {
            String gameid = intent.getStringExtra("gameid");
            String goodid = intent.getStringExtra("goodid");
            String act = intent.getStringExtra("act");
            if (!TextUtils.isEmpty(gameid)) {
                CommunityDetialActivity.open(this, gameid);
            } else if (!TextUtils.isEmpty(goodid) && TextUtils.isDigitsOnly(goodid)) {
                GoodsDetailActivity.open(this, Integer.parseInt(goodid));
            } else if (!TextUtils.isEmpty(act)) {
                onClick(act, "");
            }
        }
        String data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject extras = new JSONObject(data);
                // optString gives "" for a missing key. So a notification without "to" is ignored,
                // and a missing "href" is passed on as "".
                String to = extras.optString("to");
                if (!TextUtils.isEmpty(to)) {
                    onClick(to, extras.optString("href"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the number of unread messages under "messageCount", where the home, shop and mine
     * tabs read it for their red dots. Without a login there are none. The messages screen asks
     * again once messages are read, so the tabs find the new count when the user comes back.
     */
    public static void getMessageCount() {
        getMessageCount(null);
    }

    /** As getMessageCount(), then runs stored (if any) once the count is stored. */
    private static void getMessageCount(Runnable stored) {
        if (!Utils.isLogin()) {
            // Without a login the count is stored as 0, so every dot hides.
            SPUtils.getInstance().put("messageCount", 0);
            if (stored != null) {
                stored.run();
            }
            return;
        }
        HttpUtils.getMessageCount(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MessageCountData data = GsonUtils.fromJson(response, MessageCountData.class);
                // Any other code likewise leaves the count and skips the callback.
                if (data.getCode() == 1) {
                    SPUtils.getInstance().put("messageCount", data.getData().getCount());
                    if (stored != null) {
                        stored.run();
                    }
                }
            }
        });
    }

    /**
     * A stored token the server no longer accepts is dropped, so the app asks for a new login.
     * The tabs are built only after this check: their pages send the stored token as soon as they
     * show, and take a logged-in answer for granted while one is stored.
     */
    private void checkToken() {
        if (!Utils.isLogin()) {
            // Without a stored token there is nothing to check.
            getData(0);
            return;
        }
        HttpUtils.getCheckToken(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure keeps the token. The tabs are built either way.
                getData(0);
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                if (data.getCode() != 1) {
                    // Only an answer with a code other than 1 drops the token.
                    SPUtils.getInstance().remove(Constants.TOKEN);
                }
                // Runs on every path, so the tabs are always built once the check ends.
                getData(0);
            }
        });
    }
}
