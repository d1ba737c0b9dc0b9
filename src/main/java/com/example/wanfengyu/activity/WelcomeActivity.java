/*
 * Decides, on the launch screen, whether the app may continue. After a ping confirms the network,
 * it fetches the user agreement and compares its update time with the one stored under "Privacy".
 * If they differ, a popup that only its buttons can close shows the agreement: accepting stores
 * the time, runs app init and moves on to the version check, and declining closes the screen.
 * upApp compares the installed and server versions and then shows a forced or an optional update
 * dialog or goes home. gohome opens HomeActivity, passing along deep-link query values. Network
 * and server failures show a toast and close the screen 1.5 seconds later.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.AppLication;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.bean.AppAgreement;
import com.example.wanfengyu.bean.AppUpData;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.yyp.editor.RichEditor;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WelcomeActivity extends Activity {

    private final int SPLASH_DISPLAY_LENGHT = 5;

    /**
     * gohome replaces this with a new Handler before posting; handleMessage adds nothing to the
     * default handling.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) { // handle message
            super.handleMessage(msg);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showPrivacyDialog();







    }

    /**
     * Finishes the given activity after 1500 ms, so the toast shown just before each call stays
     * visible while the screen is still open.
     */
    protected void aFinish(Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 1500);
    }

    private void showPrivacyDialog() {
        // Without a network the agreement is never requested; the screen shows a toast and closes.
        if (NetworkUtils.isAvailableByPing()) {
            HttpUtils.getFapp_agreement(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShort("后台服务升级中！");
                    aFinish(WelcomeActivity.this);
                }

                @Override
                public void onResponse(String response, int id) {
                    AppAgreement userAgreement = GsonUtils.fromJson(response, AppAgreement.class);
                    // With any code other than 1, a toast is shown and the screen closes shortly
                    // after.
                    if (userAgreement.getCode() == 1) {
                        String lastuptime = userAgreement.getData().getUpdatetime();
                        // A changed update time means the agreement has changed since it was last
                        // accepted, so the dialog appears again; a match goes straight to the
                        // version check.
                        if (!lastuptime.equals(SPUtils.getInstance().getString("Privacy"))) {
                            // Back press and outside touch are turned off, so the popup closes
                            // only through its accept or decline button.
                            new XPopup.Builder(WelcomeActivity.this).dismissOnBackPressed(false).hasShadowBg(true).dismissOnTouchOutside(false).asCustom(new CenterPopupView(WelcomeActivity.this) {
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    TextView btn_know = findViewById(R.id.btn_know);
                                    TextView btn_cancel = findViewById(R.id.btn_cancel);
                                    RichEditor web = findViewById(R.id.web);
                                    TextView tvUser = findViewById(R.id.tv_user_m);
                                    TextView tvProvacy = findViewById(R.id.tv_privacy);
                                    // Shows the agreement text as read-only HTML, justified, with
                                    // no horizontal scroll bar.
                                    web.disableEdit();
                                    web.setAlignFull();
                                    web.setHorizontalScrollBarEnabled(false);
                                    web.setHtml(userAgreement.getData().getText());
                                    tvUser.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The two links open the full agreement and privacy
                                            // pages in HtmlActivity with fixed titles; the popup
                                            // stays open behind them.
                                            HtmlActivity.openHtmlActivity(WelcomeActivity.this, Constants.agreement, "用户协议");
                                        }
                                    });
                                    tvProvacy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            HtmlActivity.openHtmlActivity(WelcomeActivity.this, Constants.privacy, "隐私政策");
                                        }
                                    });

                                    btn_know.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // The time is saved before anything else, so the next
                                            // launch with the same agreement skips this dialog.
                                            SPUtils.getInstance().put("Privacy", userAgreement.getData().getUpdatetime());
                                            dialog.dismiss();

                                            // App init runs here only after acceptance; the branch
                                            // that skips the dialog goes to upApp without this
                                            // call.
                                            AppLication.instance.init();
                                            upApp();
                                        }
                                    });
                                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            dialog.dismiss();
                                            // Declining stores nothing, so the dialog appears
                                            // again on the next launch.
                                            finish();

                                        }
                                    });
                                }

                                @Override
                                protected int getImplLayoutId() {

                                    return R.layout.privacy_layout;
                                }
                            }).show();
                        } else {
                            upApp();


                        }

                    } else {

                        ToastUtils.showShort(userAgreement.getMsg());
                        aFinish(WelcomeActivity.this);
                    }


                }
            });

        } else {
            ToastUtils.showShort("网络不可用，请检查网络状态");
            aFinish(this);

        }


    }

    private void upApp() {
        SPUtils.getInstance().put("isshowchangname",true);
        if (NetworkUtils.isAvailableByPing()) {
            HttpUtils.app(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed version request goes home instead of closing the screen.
                    gohome();
                }

                @Override
                public void onResponse(String response, int id) {
                    AppUpData appUpData = GsonUtils.fromJson(response, AppUpData.class);
                    if (appUpData.getCode() == 1) {
                        String str_VersionName = Utils.appVersion(WelcomeActivity.this);
                        String str_newVersionName = appUpData.getData().getApp().getVersion();
                        // The split is on a literal dot. For example "2.10.3" becomes ["2", "10",
                        // "3"], and only the first two parts are used. Both versions must have at
                        // least two numeric parts, or the indexing and parsing below throw.
                        String[] str1 = str_VersionName.split("\\.");
                        String[] str2 = str_newVersionName.split("\\.");

                        // The first parts, then the second parts, are compared as numbers. Only a
                        // strictly newer local version skips the checks.
                        int majorCompare = Integer.compare(Integer.parseInt(str1[0]), Integer.parseInt(str2[0]));
                        if (majorCompare > 0 || (majorCompare == 0 && Integer.parseInt(str1[1]) > Integer.parseInt(str2[1]))) {
                            gohome();
                        } else {
                            // Reached only when the local version is not strictly newer. For
                            // example, local 1.4 against server 2.0 forces the update, local 1.4
                            // against 1.5 offers it, and local 1.5.1 against 1.5.3 goes home
                            // because third parts are ignored.
                            if (Integer.parseInt(str1[0]) < Integer.parseInt(str2[0])) {
                                showUpDialog(appUpData.getData(), true);
                            } else if (Integer.parseInt(str1[1]) < Integer.parseInt(str2[1])) {
                                showUpDialog(appUpData.getData(), false);
                            } else {
                                gohome();
                            }
                        }
                    } else {
                        gohome();
                    }
                }
            });
        } else {
            ToastUtils.showShort("网络不可用，请检查网络状态");
            aFinish(this);

        }
    }

    /**
     * isforce hides the cancel button. With back press and outside touch also turned off, a forced
     * update leaves only the download button.
     */
    private void showUpDialog(AppUpData.DataDTO dataDTO, boolean isforce) {
        new XPopup.Builder(this).dismissOnBackPressed(false).hasShadowBg(true).dismissOnTouchOutside(false).asCustom(new CenterPopupView(WelcomeActivity.this) {

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView cp = findViewById(R.id.btn_copy);
                TextView tv_msg = findViewById(R.id.hint_c);
                TextView tv_hint = findViewById(R.id.tv_hint);
                LinearLayout btnll = findViewById(R.id.ll_btn);
                TextView progress = findViewById(R.id.tv_progress);
                TextView btn_cancel = findViewById(R.id.btn_cancel);
                ProgressBar pb = findViewById(R.id.bar);
                tv_msg.setText(dataDTO.getApp().getContent());


                if (isforce) {
                    btn_cancel.setVisibility(View.GONE);
                } else {
                    btn_cancel.setVisibility(View.VISIBLE);

                }
                cp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Opens the download URL with a VIEW intent and closes this screen without
                        // going home.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(dataDTO.getApp().getFile());
                        intent.setData(content_url);
                        startActivity(intent);

                        finish();
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Skipping an optional update continues to the home screen.
                        dialog.dismiss();
                        gohome();


                    }
                });

            }

            @Override
            protected int getImplLayoutId() {
                return R.layout.updata_app_hint;
            }
        }).show();
    }


    private Runnable run;

    /**
     * Replaces handler and posts the launch of the home screen 5 ms later.
     */
    public void gohome() {
        handler = new Handler();
        run = new Runnable() {
            public void run() {
                Intent intent = new Intent();

                Uri data = getIntent().getData();

                // When the app was opened through a URI, its act, gameid and goodid query values
                // are forwarded along with openOther set to true. A missing parameter is forwarded
                // as null: for example "?act=x&gameid=7" passes act "x", gameid "7" and goodid
                // null.
                if (data != null) {
                    String act = data.getQueryParameter("act");
                    String gameid = data.getQueryParameter("gameid");
                    String goodid = data.getQueryParameter("goodid");
                    intent.putExtra("act", act);
                    intent.putExtra("gameid", gameid);
                    intent.putExtra("goodid", goodid);
                    intent.putExtra("openOther",true);
                }

                intent.setClass(WelcomeActivity.this, HomeActivity.class);
                WelcomeActivity.this.startActivity(intent);
                // Finishing here means pressing back on the home screen does not return to the
                // launch screen.
                WelcomeActivity.this.finish();
            }
        };
        handler.postDelayed(run, 5); // 延时5毫秒
    }

    //手机上的返回键也无效
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        //屏蔽按下或长按返回键
        return true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();


    }
}
