package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Replacement for okhttputils' string callback: the body of a successful response as text, or
 * the failure. OkHttpUtils calls it on the main thread.
 */
public abstract class StringCallback {

    /**
     * No onBefore or onAfter here, unlike okhttputils' callbacks.
     */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
