/*
 * Signs the user in, registers a new account or resets a password on one screen whose fields
 * follow the mode field. setMode switches the visible fields and labels, and onClick routes each
 * button to a mode change, sendCode, submit or quickLogin. submit validates by mode and picks the
 * request. Password, code, register and one-tap logins share loginCallback, which stores the token
 * under Constants.TOKEN and closes the screen; a reset only returns to password login. A
 * successfully requested code locks the code button for 60 s, and the timer is cancelled in
 * onDestroy.
 */
package com.example.wanfengyu.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HtmlActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.LoginData;
import com.example.wanfengyu.databinding.ActivityLoginBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import okhttp3.Call;

/**
 * 登录页. One screen with four modes: password login, SMS-code login, register and reset a
 * forgotten password. One-tap login with the phone's own number is tried through JVerification;
 * when it is not available the user stays on the SMS-code login. A successful login, or register,
 * stores the token under "Token", which every later request sends, and closes the screen.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Mode values read by setMode, submit, sendCode and back; register and reset are the two modes
     * that back leaves rather than closing the screen.
     */
    private static final int MODE_PWD = 0;
    private static final int MODE_CODE = 1;
    private static final int MODE_REGISTER = 2;
    private static final int MODE_RESET = 3;
    /**
     * JVerification's code for a token that was handed out.
     */
    private static final int QUICK_LOGIN_OK = 6000;

    /**
     * Current mode, also read by the request callbacks when their replies arrive, so a mode switch
     * while a request runs changes what the reply does; sendCode's existence reply, for example,
     * uses the mode at reply time.
     */
    private int mode = MODE_PWD;
    /**
     * Created in initView, started by a code request answered with code 1, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // One listener serves every button, and onClick dispatches by view id.
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.tvPwdLogin.setOnClickListener(this);
        binding.tvCodeLogin.setOnClickListener(this);
        binding.btnCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnQuick.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        // The code button is locked for 60 s after a code was asked for.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on each tick, so the button cannot be tapped again while the count
                // runs.
                binding.btnCode.setEnabled(false);
                binding.btnCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                binding.btnCode.setEnabled(true);
                binding.btnCode.setText("获取验证码");
            }
        };
        // The screen opens in password login.
        setMode(MODE_PWD);
    }

    /**
     * Shows the fields of one mode: the account field is the phone number in every mode but
     * password login, the code row is shown for every mode but password login, and the password
     * field for every mode but code login.
     */
    private void setMode(int mode) {
        this.mode = mode;
        // Only the two login modes show the tab switch, the one-tap button and the forgot link.
        boolean login = mode == MODE_PWD || mode == MODE_CODE;
        binding.tvPwdLogin.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.tvCodeLogin.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.tvPwdLogin.setTextColor(getResources().getColor(mode == MODE_PWD ? R.color.black : R.color.text_9));
        binding.tvCodeLogin.setTextColor(getResources().getColor(mode == MODE_CODE ? R.color.black : R.color.text_9));
        binding.llCode.setVisibility(mode == MODE_PWD ? View.GONE : View.VISIBLE);
        binding.etPassword.setVisibility(mode == MODE_CODE ? View.GONE : View.VISIBLE);
        binding.etAccount.setHint(mode == MODE_PWD ? "请输入手机号/用户名" : "请输入手机号");
        binding.btnQuick.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.tvForget.setVisibility(login ? View.VISIBLE : View.GONE);
        // Clearing password and code on every switch keeps a value typed in one mode from being
        // sent by another; the account field is kept.
        binding.etPassword.setText("");
        binding.etCode.setText("");
        if (mode == MODE_REGISTER) {
            binding.bar.rightText.setText("注册");
            binding.etPassword.setHint("请设置登录密码");
            binding.btnLogin.setText("注册");
            binding.tvRegister.setText("已有账号，去登录");
        } else if (mode == MODE_RESET) {
            binding.bar.rightText.setText("找回密码");
            binding.etPassword.setHint("请输入新密码");
            binding.btnLogin.setText("确定");
            binding.tvRegister.setText("返回登录");
        } else {
            binding.bar.rightText.setText("登录");
            binding.etPassword.setHint("请输入密码");
            binding.btnLogin.setText("登录");
            binding.tvRegister.setText("注册账号");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                back();
                break;
            case R.id.tv_pwd_login:
                setMode(MODE_PWD);
                break;
            case R.id.tv_code_login:
                setMode(MODE_CODE);
                break;
            case R.id.tv_register:
                // The same link goes to register from either login mode, and back to password
                // login from register or reset.
                setMode(mode == MODE_PWD || mode == MODE_CODE ? MODE_REGISTER : MODE_PWD);
                break;
            case R.id.tv_forget:
                setMode(MODE_RESET);
                break;
            case R.id.btn_code:
                sendCode();
                break;
            case R.id.btn_login:
                submit();
                break;
            case R.id.btn_quick:
                quickLogin();
                break;
            case R.id.tv_agreement:
                HtmlActivity.openHtmlActivity(this, Constants.agreement, "用户协议");
                break;
            case R.id.tv_privacy:
                HtmlActivity.openHtmlActivity(this, Constants.privacy, "隐私政策");
                break;
        }
    }

    /**
     * Back leaves register and reset for the password login, and closes the screen from a login
     * mode.
     */
    private void back() {
        if (mode == MODE_REGISTER || mode == MODE_RESET) {
            setMode(MODE_PWD);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back matches the bar's back button: in register or reset it returns to password
        // login and consumes the key, otherwise normal handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && (mode == MODE_REGISTER || mode == MODE_RESET)) {
            setMode(MODE_PWD);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Trimmed account text; in password login it may be a user name, and in every other mode it is
     * checked or sent as a phone number.
     */
    private String mobile() {
        return binding.etAccount.getText().toString().trim();
    }

    /**
     * Register needs a number that has no account yet, reset one that has: user/mobileexist is
     * asked first and answers code 1 when the number has an account.
     */
    private void sendCode() {
        String mobile = mobile();
        // Only reached in code, register and reset modes, where the code row is shown. The number
        // is checked before any request, and code login asks for a "mobilelogin" code without the
        // existence check.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if (mode == MODE_CODE) {
            requestCode(mobile, "mobilelogin");
            return;
        }
        HttpUtils.mobileexist(mobile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("网络异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                // Registering a number that already has an account gets code 1, so a toast shows
                // and no code is sent; a reset whose number gets any other code stops the same
                // way.
                boolean exists = data.getCode() == 1;
                if (mode == MODE_REGISTER && exists) {
                    ToastUtils.showShort("该手机号已注册，请直接登录");
                } else if (mode == MODE_RESET && !exists) {
                    ToastUtils.showShort("该手机号未注册");
                } else {
                    // The event name tells the server what the code is for: "register" or
                    // "resetpwd" here, "mobilelogin" for code login.
                    requestCode(mobile, mode == MODE_REGISTER ? "register" : "resetpwd");
                }
            }
        });
    }

    private void requestCode(String mobile, String event) {
        HttpUtils.getCode(mobile, event, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("网络异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                // The timer starts only on code 1, so after a refusal the button stays active for
                // another try; the message shows either way.
                if (data.getCode() == 1) {
                    countDownTimer.start();
                }
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    private void submit() {
        String account = mobile();
        String password = binding.etPassword.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        // Checks follow the mode: a code is needed in every mode but password login, and a
        // password in every mode but code login. The first missing value toasts and stops.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(mode == MODE_PWD ? "请输入手机号/用户名" : "请输入手机号");
            return;
        }
        if (mode != MODE_PWD && TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (mode != MODE_CODE && TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        switch (mode) {
            case MODE_PWD:
                HttpUtils.login(account, password, loginCallback);
                break;
            case MODE_CODE:
                HttpUtils.mobilelogin(account, code, loginCallback);
                break;
            case MODE_REGISTER:
                // A new account is signed in straight away.
                HttpUtils.register(account, code, password, loginCallback);
                break;
            case MODE_RESET:
                HttpUtils.resetpwd(account, code, password, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort("网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                        ToastUtils.showShort(data.getMsg());
                        if (data.getCode() == 1) {
                            // On success the form switches to password login with the number in
                            // the account field, ready for the new password.
                            setMode(MODE_PWD);
                            binding.etAccount.setText(account);
                        }
                    }
                });
                break;
        }
    }

    /**
     * One-tap login asks JVerification for a token of the phone's own number and signs in with it.
     * Where that service is not available, the SMS-code login is shown instead.
     */
    private void quickLogin() {
        // Availability is checked first; when it is false no auth page opens and the code login
        // shows instead.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            ToastUtils.showShort("当前网络环境不支持一键登录，请使用验证码登录");
            setMode(MODE_CODE);
            return;
        }
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // Only code 6000 sends content, the handed-out token, to quicklogin; any other
                // code falls back to code login.
                if (code == QUICK_LOGIN_OK) {
                    HttpUtils.quicklogin(content, loginCallback);
                } else {
                    ToastUtils.showShort("一键登录失败，请使用验证码登录");
                    setMode(MODE_CODE);
                }
            }
        });
    }

    /**
     * Shared by every way of signing in: code 1 stores the token and closes the screen, any other
     * code shows the server's message.
     */
    private final StringCallback loginCallback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("网络异常，请稍后再试");
        }

        @Override
        public void onResponse(String response, int id) {
            LoginData data = GsonUtils.fromJson(response, LoginData.class);
            if (data.getCode() == 1) {
                // The token is stored before finish, so screens opened afterwards find it.
                SPUtils.getInstance().put(Constants.TOKEN, data.getData().getUserinfo().getToken());
                ToastUtils.showShort("登录成功");
                finish();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise write to the views of a destroyed screen.
        countDownTimer.cancel();
    }
}
