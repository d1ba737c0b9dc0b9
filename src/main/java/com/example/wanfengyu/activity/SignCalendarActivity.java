/*
 * Shows the daily sign-in screen: the score, a sign-in button, a hint, this month's signed days
 * marked on a calendar, and a list of reward rules. getData fetches the sign info, stores it in
 * signData and, when its code is 1, calls initData to fill every view from it. The button's click
 * runs sign(), which posts the sign-in, shows the server message as a toast and then calls getData
 * again to reload. initData reads mCalendarView, which is assigned in initView, so it relies on
 * initView having run before the first response arrives.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.SignRuleAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.SignData;
import com.example.wanfengyu.databinding.ActivitySingCalendarBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SignCalendarActivity extends BaseActivity<ActivitySingCalendarBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {
    CalendarView mCalendarView;
    /**
     * Replaced by each response that getData parses, including responses whose code is not 1.
     */
    private SignData signData;
    private SignRuleAdapter signRuleAdapter;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SignCalendarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


            // Loads once per creation; later reloads come only from sign().
            getData();



    }

    private void getData() {
        HttpUtils.getSignInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                signData = GsonUtils.fromJson(response, SignData.class);

                // With any other code initData is skipped and the views keep what an earlier load
                // set.
                if (signData.getCode() == 1) {
                    initData();
                }
            }
        });
    }

    private void initData() {
        binding.tvJifen.setText("" + signData.getData().getScore());
        // The button is only ever disabled here, and nothing re-enables it, so once the server
        // reports a sign-in the button stays disabled.
        if (signData.getData().getIs_signin() == 1) {
            binding.btnsign.setText("已签到");
            binding.btnsign.setEnabled(false);
        }
        binding.hint.setText(signData.getData().getMsg());
        // Each monthlist entry is read as a day of the month the calendar currently shows. For
        // example, the entry "5" becomes day 5 of curMonth in curYear. An entry that is not a
        // whole number makes Integer.parseInt throw.
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        mCalendarView.clearSchemeDate();
        // Keyed by the Calendar's string form, so a day listed twice ends up as one entry.
        Map<String, Calendar> map = new HashMap<>();
        for (String s : signData.getData().getMonthlist()) {
            map.put(getSchemeCalendar(curYear, curMonth, Integer.parseInt(s)).toString(),
                    getSchemeCalendar(curYear, curMonth, Integer.parseInt(s)));
        }

        mCalendarView.setSchemeDate(map);
        // Layout manager and adapter are rebuilt on every successful load, so the rule list always
        // comes from the latest signinscore.
        binding.recyclerRule.setLayoutManager(new LinearLayoutManager(this));
        signRuleAdapter = new SignRuleAdapter(this, signData.getData().getSigninscore());
        binding.recyclerRule.setAdapter(signRuleAdapter);
    }

    @Override
    protected void initView() {
        mCalendarView = binding.calendarView;
        binding.bar.rightText.setText("每日签到");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(this);
        binding.btnsign.setOnClickListener(this);
        // Both listener methods below have empty bodies, so selecting days and changing years
        // change nothing on this screen.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

    }

    /**
     * Handles the back arrow and the sign-in button, the two views given this listener in
     * initView.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.btnsign) {
            sign();
        }
    }

    private void sign() {
        HttpUtils.sign(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData date = GsonUtils.fromJson(response, EmptyData.class);
                // Only the label changes here; the getData call below disables the button once the
                // reloaded data has is_signin set to 1.
                if (date.getCode() == 1) {
                    binding.btnsign.setText("已签到");
                }
                ToastUtils.showShort(date.getMsg());
                // Reloads whatever the code was, so score, hint and calendar marks follow the
                // server.
                getData();
            }
        });
    }


    /**
     * Sets only the date fields; each day is marked by being placed in the map that initData
     * passes to setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
