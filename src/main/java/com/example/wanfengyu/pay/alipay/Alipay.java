/*
 * Runs an Alipay payment. goToAlipay stores the order string and listener, and pay runs the
 * blocking PayTask.pay call on a new thread. The raw result comes back through mHandler, which
 * wraps it in PayResult and hands it to the listener. mHandler uses the Looper of the thread that
 * builds the Alipay, which must therefore have one, normally the main thread.
 */
package com.example.wanfengyu.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

public class Alipay {

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    public static final String RSA_PUBLIC = "";

    private Activity context;
    private AlipayListener alipayListener;
    private String payInfo;

    public Alipay(Activity activity) {
        this.context = activity;
    }

    /**
     * SDK_PAY_FLAG delivers the payment result; for SDK_CHECK_FLAG, a "true" obj reruns pay and
     * anything else shows a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult result = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    alipayListener.payResult(result);
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Boolean result = Boolean.parseBoolean(msg.obj.toString());
                    if (result) {
                        pay();
                    } else {
                        Toast.makeText(context, "未检测到可用的支付宝认证账户", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 调起支付宝支付
     */
    public void goToAlipay(String payInfo,AlipayListener alipayListener) {

        this.payInfo = payInfo;
        this.alipayListener = alipayListener;
        pay();

    }



    /**
     * 支付宝支付业务
     */
    private void pay() {
        // With a null payInfo nothing runs and the listener is never called.
        if (payInfo != null) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(context);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo, true);

                    // The worker thread cannot touch the listener or UI directly, so the result is
                    // posted back to mHandler's thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }



    /**
     * get the sdk version. 获取SDK版本号
     */
    public void getSDKVersion() {
        // Shows the SDK's version string as a short toast.
        PayTask payTask = new PayTask(context);
        String version = payTask.getVersion();
        Toast.makeText(context, version, Toast.LENGTH_SHORT).show();
    }

}
