/*
 * Shows another user's or the signed-in user's profile page for the user id passed in by
 * openActivity. onCreate requests the profile data, and only after a response with code 1 does
 * initData fill the header, choose between the follow controls and the edit controls, and build
 * three tabbed UserInfoFragment pages. The blogUserData field holds the parsed response and is
 * shared by initData, onClick and setLike. Most click listeners are attached inside initData, so
 * the buttons that read blogUserData only respond once data has arrived. setLike changes the
 * follow state on the server and then mirrors the new state into the button.
 */
package com.example.wanfengyu.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.community.GuangzhuAndFenSiActivity;
import com.example.wanfengyu.activity.user.EtUserInfoActivity;
import com.example.wanfengyu.activity.user.UserInfoSettingActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.BlogUserData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityUserInfoBinding;
import com.example.wanfengyu.fragment.UserInfoFragment;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.next.easynavigation.adapter.ViewPagerAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener {
    /**
     * Starts this screen for the user with the given id. onCreate reads the id back under the same
     * "id" key.
     */
    public static void openActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Parsed profile response. It is null until the first successful network reply, and setLike
     * later changes its follow flag in place.
     */
    private BlogUserData blogUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "id" extra falls back to 0, which is still sent to the server. The error
        // callback is empty, so a failed request leaves the page blank without any message.
        HttpUtils.getBlogUserIndex(getIntent().getIntExtra("id", 0), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                blogUserData = GsonUtils.fromJson(response, BlogUserData.class);
                // Only a code of 1 counts as success. Any other code shows the server's message as
                // a toast and leaves the views unpopulated.
                if (blogUserData.getCode()==1) {
                    initData();
                } else {
                    ToastUtils.showShort(blogUserData.getMsg());
                }
            }
        });
    }

    /**
     * Fills every view from blogUserData and wires the click listeners that depend on it. It must
     * run only after blogUserData is set, because it dereferences the data, user info and counter
     * objects without null checks.
     */
    private void initData() {
        final BlogUserData.DataDTO.UserinfoDTO userinfo = blogUserData.getData().getUserinfo();
        GlideUtils.loadBigImageView(this, userinfo.getAvatar(), binding.userimg);
        // A store account takes precedence over VIP. When both flags are 1, the blue badge with
        // the users icon is shown. The tag row is hidden only when neither flag is 1.
        if (userinfo.getIs_store() == 1) {
            binding.llTag.setVisibility(View.VISIBLE);
            binding.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            binding.tvBtTag.setImageResource(R.mipmap.users);
        } else {
            if (userinfo.getIs_vip() == 1) {
                binding.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
                binding.llTag.setVisibility(View.VISIBLE);
                binding.tvBtTag.setImageResource(R.mipmap.vipy);
            } else {
                binding.llTag.setVisibility(View.GONE);
            }
        }
        // The button styling here is repeated in setLike's success branch, so the two must be
        // changed together.
        if (blogUserData.getData().getHas_collect() == 1) {
            binding.btnGz.setText("已关注");
            binding.btnGz.setTextColor(getResources().getColor(R.color.text_6));
            binding.btnGz.setBackgroundResource(R.drawable.btn_g_bg);
        } else {
            binding.btnGz.setTextColor(getResources().getColor(R.color.black));
            binding.btnGz.setBackgroundResource(R.drawable.btny_bg);
            binding.btnGz.setText("关注");
        }
        binding.name.setText(userinfo.getNickname());
        binding.tag.setText(userinfo.getLevel_name());
        // Concatenating with an empty string turns the numeric counters into text. For example, 42
        // views is shown as "42".
        binding.liulan.setText(""+blogUserData.getData().getCounter().getViews());
        binding.wenzhang.setText(""+blogUserData.getData().getCounter().getArticles());
        binding.gaungzhu.setText(""+blogUserData.getData().getCounter().getCollects());
        binding.fensi.setText(""+blogUserData.getData().getCounter().getFollows());
        // When viewing another user, only the follow button is offered and an empty bio gets a
        // fixed placeholder. When viewing one's own profile, the follow and btnSx buttons are
        // hidden and the edit button is shown.
        if (userinfo.getIs_self() != 1) {
            binding.btnGz.setVisibility(View.VISIBLE);
            binding.btnGz.setOnClickListener(this);
            binding.btnBjzl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userinfo.getBio())) {
                binding.intr.setText(userinfo.getBio());
            } else {
                binding.intr.setText("这家伙很懒, 什么也没写...");
            }
        } else {
            binding.btnGz.setVisibility(View.GONE);
            binding.btnSx.setVisibility(View.GONE);
            binding.btnBjzl.setVisibility(View.VISIBLE);
            binding.btnBjzl.setOnClickListener(this);
            if (!TextUtils.isEmpty(userinfo.getBio())) {
                binding.intr.setText(userinfo.getBio());
            } else {
                SpannableString sp = new SpannableString("填写简介更容易获得大家的关注, 点击添加");
                // The prompt is 20 characters long, and the span from 16 to 20 colours its last
                // four characters. Only in this branch does the intro text become clickable; the
                // click opens EtUserInfoActivity.
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#576b95")), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.intr.setText(sp);
                binding.intr.setOnClickListener(this);
            }
        }

        String[] titles = {"全部", "文章", "视频"};
        ArrayList mFragments = new ArrayList<>();
        // The first argument selects the tab type, "0", "1" or "2", in the same order as titles.
        // Each page also receives the profile's user id as a string.
        mFragments.add(UserInfoFragment.newInstance("0", "" + userinfo.getId()));
        mFragments.add(UserInfoFragment.newInstance("1", "" + userinfo.getId()));
        mFragments.add(UserInfoFragment.newInstance("2", "" + userinfo.getId()));

        // With three pages and a limit of 3, all pages stay alive once they are created instead of
        // being rebuilt when the user swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
        // The tab strip is bound after the adapter is set, so it can read the page count. It needs
        // titles to have one entry per fragment.
        binding.stick.setViewPager(binding.viewPager, titles);
        // These two listeners, like those on btnGz and intr, are attached only here. Taps on these
        // views before the data loads therefore do nothing.
        binding.tvGaungzhu.setOnClickListener(this);
        binding.tvFensi.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("个人空间");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_bjzl:
                UserInfoSettingActivity.open(this);
                break;
            case R.id.tv_gaungzhu:
                // The following list and the follower list open the same activity. The extra true
                // argument selects the follower variant.
                GuangzhuAndFenSiActivity.open(this, blogUserData.getData().getUserinfo().getId());
                break;
            case R.id.tv_fensi:
                GuangzhuAndFenSiActivity.open(this, blogUserData.getData().getUserinfo().getId(), true);
                break;
            case R.id.btn_gz:
                setLike();
                break;
            case R.id.intr:
                EtUserInfoActivity.open(this, 3, "");
                break;
        }
    }

    /**
     * Proceeds only when Utils.isLoginOpenLogin returns true. The request sends "1" together with
     * the profile's id. Failures and non-1 codes change nothing on screen.
     */
    private void setLike() {
        if (Utils.isLoginOpenLogin(this)) {
            HttpUtils.setUserLike("1", blogUserData.getData().getUserinfo().getId() + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                    if (data.getCode()==1) {
                        // Flips the local follow flag: 0 becomes 1, and any other value becomes 0.
                        // The button is then restyled from the new value, with no second request
                        // to the server.
                        blogUserData.getData().setHas_collect(blogUserData.getData().getHas_collect() == 0 ? 1 : 0);
                        if (blogUserData.getData().getHas_collect() == 1) {
                            binding.btnGz.setText("已关注");
                            binding.btnGz.setTextColor(getResources().getColor(R.color.text_6));
                            binding.btnGz.setBackgroundResource(R.drawable.btn_g_bg);
                        } else {
                            binding.btnGz.setTextColor(getResources().getColor(R.color.black));
                            binding.btnGz.setBackgroundResource(R.drawable.btny_bg);
                            binding.btnGz.setText("关注");
                        }
                    }
                }
            });
        }
    }
}
