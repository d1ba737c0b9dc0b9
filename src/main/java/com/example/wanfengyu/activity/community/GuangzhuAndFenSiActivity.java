/*
 * Shows a user's follow and fan lists as tabs that are built from the server response. Each open
 * overload starts the screen only when Utils.isLoginOpenLogin returns true. They differ only in
 * whether they pass "id" and "fensi". initView reads these extras into fields. getData, called
 * from onCreate, requests the tab list for id, makes one GZandFSFragment per tab, and selects the
 * second tab when fensi is true.
 */
package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CollectUserList;
import com.example.wanfengyu.databinding.ActivityGuangzhuAndFenSiBinding;
import com.example.wanfengyu.fragment.GZandFSFragment;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.next.easynavigation.adapter.ViewPagerAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 关注和粉丝页
 */
public class GuangzhuAndFenSiActivity extends BaseActivity<ActivityGuangzhuAndFenSiBinding> {
    /**
     * Stays null when the activity is opened without an "id" extra, and the request is sent with
     * that value.
     */
    private String id;
    /**
     * Defaults to false when the extra is missing.
     */
    private boolean fensi;

    public static void open(Activity activity, int id) {
        if (Utils.isLoginOpenLogin(activity)) {
            Intent intent = new Intent(activity, GuangzhuAndFenSiActivity.class);
            intent.putExtra("id", "" + id);
            activity.startActivity(intent);
        }
    }

    /**
     * Passes no extras, so id is null and fensi is false.
     */
    public static void open(Activity activity) {
        if (Utils.isLoginOpenLogin(activity))
            activity.startActivity(new Intent(activity, GuangzhuAndFenSiActivity.class));
    }

    public static void open(Activity activity, Integer id, boolean fensi) {
        if (Utils.isLoginOpenLogin(activity)) {
            Intent intent = new Intent(activity, GuangzhuAndFenSiActivity.class);
            intent.putExtra("id", "" + id);
            intent.putExtra("fensi", fensi);
            activity.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    private void getData() {
        // The three "1" arguments are fixed; only id varies between calls.
        HttpUtils.getBlogCollectUser(id, "1", "1", "1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int i) {
                CollectUserList userList = GsonUtils.fromJson(response, CollectUserList.class);
                // Only code 1 builds the tabs; other codes and network errors leave the pager
                // empty and the title blank.
                if (userList.getCode() == 1) {
                    ArrayList<Fragment> mFragments = new ArrayList<>();
                    String[] strings = new String[userList.getData().getTabs().size()];
                    for (int j = 0; j < userList.getData().getTabs().size(); j++) {
                        CollectUserList.DataDTO.TabsDTO t = userList.getData().getTabs().get(j);
                        // Tab labels join name and total with a space, so a tab with total 12
                        // reads as its name, a space, then "12".
                        strings[j] = t.getName() + " " + t.getTotal();
                        mFragments.add(GZandFSFragment.newInstance(t.getFlag(), id));
                    }
                    binding.bar.rightText.setText(userList.getData().getUser().getNickname());
                    // The offscreen limit equals the tab count, so every tab's fragment stays
                    // alive.
                    binding.viewPager.setOffscreenPageLimit(userList.getData().getTabs().size());
                    binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
                    binding.stick.setViewPager(binding.viewPager, strings);
                    // Index 1 is the second tab, so this needs at least two tabs in the response.
                    if (fensi) binding.stick.setCurrentTab(1);

                }

            }
        });
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        fensi = getIntent().getBooleanExtra("fensi", false);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title starts blank and is filled with the user's nickname only after a successful
        // response.
        binding.bar.rightText.setText("");
        binding.bar.rightText.setVisibility(View.VISIBLE);
    }
}
