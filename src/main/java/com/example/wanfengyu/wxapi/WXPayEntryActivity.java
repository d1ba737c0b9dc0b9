package com.example.wanfengyu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.databinding.ActivityWxpayEntryBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns here after a payment (the SDK requires this name and package). A successful
 * payment sets "wechat_pay", which makes the screen that started the payment ask the server for
 * the order's status when it resumes; then this screen closes.
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxpayEntryBinding> implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent WeChat did not send gets no answer, so the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void initView() {
        // onCreate calls api.handleIntent right after super.onCreate, so this must already have
        // run by then.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest answer when WeChat comes back to an existing
        // instance.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is a completed payment; a cancel (-2) or failure leaves the flag unset.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            // The flag is only ever set to true here; nothing in this class clears it.
            SPUtils.getInstance().put("wechat_pay", true);
        }
        finish();
    }
}
