/*
 * Edits one profile field, chosen by the index extra: 1 username, 2 nickname, 3 bio, 4 phone
 * number, 5 email. initView sets the title, hint and limits for that index, and for 4 and 5 it
 * shows a code row and builds a 60-second countdown for the send-code button. Submitting validates
 * the input and sends it to the server through HttpUtils; a reply code of 1 shows a success toast
 * and calls aFinish. Sending a code first validates the address or number, then starts the
 * countdown once the server replies.
 */
package com.example.wanfengyu.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityEtUserInfoBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 编辑信息
 */
public class EtUserInfoActivity extends BaseActivity<ActivityEtUserInfoBinding> implements View.OnClickListener {
    /**
     * index selects the field handled in initView and onClick, and hint fills the input's hint.
     * The screen is started without requesting a result, so the caller is not told about a change.
     */
    public static void open(Activity activity, int index, String hint) {
        Intent intent = new Intent(activity, EtUserInfoActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("hint", hint);
        activity.startActivity(intent);
    }


    /**
     * Field selector from the intent, -1 when absent. Any value outside 1 to 5 gives a screen
     * whose submit does nothing after the empty check.
     */
    private int index;
    /**
     * Created only for index 4 and 5, which are also the only indexes whose send-code paths start
     * it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        index = getIntent().getIntExtra("index", -1);
        String hint = getIntent().getStringExtra("hint");
        // TextUtils.isEmpty covers both null and "", so a missing extra also gets the default
        // hint.
        if (TextUtils.isEmpty(hint)) {
            hint = "请输入内容";
        }
        binding.et.setHint(hint);
        if (index == 1) {
            binding.bar.rightText.setText("用户名");
        } else if (index == 2) {
            binding.bar.rightText.setText("昵称");
            // Limits input to 10 characters and replaces the passed hint, so the hint given to
            // open is never shown for nicknames.
            InputFilter[] filters = {new InputFilter.LengthFilter(10)};
            binding.et.setFilters(filters);
            binding.et.setHint("不能超过10个字符");
        } else if (index == 3) {
            binding.bar.rightText.setText("个人简介");
            binding.et.setLines(6);
            binding.tvIntrHint.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            binding.bar.rightText.setText("手机号");
            binding.codeLayout.setVisibility(View.VISIBLE);
            binding.etCode.setHint("请输入短信验证码");

            binding.btnGetCode.setOnClickListener(this);
            // Counts 60 seconds in 1-second ticks. For example, with 59400 ms left, integer
            // division gives 59 and the button reads "(59秒)". Each tick keeps the button
            // unclickable, and onFinish restores its label and clicks.
            countDownTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.btnGetCode.setText("(" + millisUntilFinished / 1000 + "秒)");
                    binding.btnGetCode.setClickable(false);
                }

                @Override
                public void onFinish() {
                    binding.btnGetCode.setText("获取验证码");
                    binding.btnGetCode.setClickable(true);
                }


            };
        } else if (index == 5) {
            binding.bar.rightText.setText("邮箱");
            binding.codeLayout.setVisibility(View.VISIBLE);
            binding.etCode.setHint("请输入邮箱验证码");

            binding.btnGetCode.setOnClickListener(this);
            countDownTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.btnGetCode.setText("(" + millisUntilFinished / 1000 + "秒)");
                    binding.btnGetCode.setClickable(false);
                }

                @Override
                public void onFinish() {
                    binding.btnGetCode.setText("获取验证码");
                    binding.btnGetCode.setClickable(true);
                }


            };
        }
        // Placed after the branches so the title becomes visible for every index, including
        // unmatched ones that set no title text.
        binding.bar.rightText.setVisibility(View.VISIBLE);

        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setOnClickListener(this);
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));

        binding.bar.backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.bar_more:
                // The input is trimmed first, so text of only spaces counts as empty and is
                // rejected before any field-specific handling.
                String info = binding.et.getText().toString().trim();
                if (TextUtils.isEmpty(info)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // Username, nickname and bio share one profile call. Each passes the edited value
                // in its own slot and empty strings in the other two.
                if (index == 1) {
                    setting(info, "", "");
                } else if (index == 2) {
                    setting("", info, "");
                } else if (index == 3) {
                    setting("", "", info);
                } else if (index == 4) {
                    changemobile();
                } else if (index == 5) {
                    changeemail();
                }
                break;
            case R.id.btn_get_code:
                // For index 4 the main input is the new phone number, and for index 5 it is the
                // email; the code goes to that value.
                if (index == 4) {
                    sendCode();
                } else if (index == 5) {
                    sendemailcode();
                }
                break;
        }
    }

    /**
     * The new email comes from the main input and the code from the second input. The checks run
     * in order (empty email, empty code, email format), and the first one that fails shows its
     * toast and stops.
     */
    private void changeemail() {
        String email = binding.et.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("邮箱地址格式不正确");
            return;
        }
        HttpUtils.changeemail(email, code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                // Success is code 1. Any other code shows the server's message and keeps the
                // screen open for another try.
                if (emptyData.getCode() == 1) {
                    ToastUtils.showShort("修改完成");
                    aFinish(EtUserInfoActivity.this);
                } else {
                    ToastUtils.showShort(emptyData.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as changeemail, but with a simple mobile-number pattern check instead of an email
     * check.
     */
    private void changemobile() {
        String mobile = binding.et.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        HttpUtils.changemobile(mobile, code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                if (emptyData.getCode() == 1) {
                    ToastUtils.showShort("修改完成");
                    aFinish(EtUserInfoActivity.this);
                } else {
                    ToastUtils.showShort(emptyData.getMsg());
                }
            }
        });

    }

    /**
     * Requests a code for the entered email with the "changeemail" purpose. The user then submits
     * with that same email still in the input.
     */
    private void sendemailcode() {
        String email = binding.et.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入邮箱地址");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("邮箱地址格式不正确");
            return;
        }
        HttpUtils.getemailCode(email, "changeemail", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The countdown starts on any server reply, whatever its code, so the button is
                // locked for 60 seconds even when the message reports a failure. A transport error
                // goes to onError, which leaves the button clickable.
                countDownTimer.start();
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
            }
        });
    }

    /**
     * Like sendemailcode, but sends to the phone number with the "changemobile" purpose.
     */
    private void sendCode() {
        String mobile = binding.et.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入新手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        HttpUtils.getCode(mobile, "changemobile", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                countDownTimer.start();
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
            }
        });
    }

    /**
     * Sends the three text values plus two empty trailing values. Only a code of 1 gives feedback;
     * any other reply leaves the screen open with no toast.
     */
    private void setting(String username, String nickname, String bio) {
        HttpUtils.profile(username, nickname, bio, "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                if (emptyData.getCode() == 1) {
                    ToastUtils.showShort("修改完成");
                    aFinish(EtUserInfoActivity.this);
                }
            }
        });
    }
}
