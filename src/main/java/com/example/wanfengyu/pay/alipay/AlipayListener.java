/*
 * Callback that receives the PayResult built from the SDK's raw string, called on Alipay's handler
 * thread.
 */
package com.example.wanfengyu.pay.alipay;

public interface AlipayListener {

    void payResult(PayResult result);
}
