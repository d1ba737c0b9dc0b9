/*
 * Builds an okhttp3 Request from the builder's URL, parameters and files, sends it asynchronously
 * on one lazily created client, and posts the body text or the failure to the callback through a
 * main-thread Handler; a non-2xx status is delivered as an error.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Replacement for the okhttputils request helper, written from the app's calls and handing on to
 * okhttp3: {@code OkHttpUtils.get()/post().params(map).url(url)[.addFile(..)].build().execute(cb)}.
 * A GET sends its parameters in the query string, a POST as form fields, or as a multipart form
 * when files are added. The callback runs on the main thread.
 */
public class OkHttpUtils {

    private static OkHttpClient client;
    private static Handler mainHandler;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return client;
    }

    /** What both builders share: the address and the parameters. */
    public abstract static class RequestBuilder<B extends RequestBuilder<B>> {
        String url;
        final Map<String, String> params = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B params(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return (B) this;
        }

        abstract Request toRequest();

        public RequestCall build() {
            return new RequestCall(toRequest());
        }
    }

    public static class GetBuilder extends RequestBuilder<GetBuilder> {
        @Override
        Request toRequest() {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                u.addQueryParameter(e.getKey(), e.getValue());
            }
            return new Request.Builder().url(u.build()).get().build();
        }
    }

    public static class PostFormBuilder extends RequestBuilder<PostFormBuilder> {
        private final List<Object[]> files = new ArrayList<>();

        public PostFormBuilder addFile(String name, String fileName, File file) {
            files.add(new Object[]{name, fileName, file});
            return this;
        }

        @Override
        Request toRequest() {
            RequestBody body;
            if (files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                body = form.build();
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                for (Object[] f : files) {
                    String fileName = (String) f[1];
                    String type = URLConnection.guessContentTypeFromName(fileName);
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    multipart.addFormDataPart((String) f[0], fileName, RequestBody.create(mediaType, (File) f[2]));
                }
                body = multipart.build();
            }
            return new Request.Builder().url(url).post(body).build();
        }
    }

    /** A built request; execute sends it and answers the callback on the main thread. */
    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final StringCallback callback) {
            // The id is always 0 in this stub, and the builders have no id setter, unlike
            // okhttputils, where the id given to the builder is passed back to the callback.
            final int id = 0;
            client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body() == null ? "" : response.body().string();
                        if (!response.isSuccessful()) {
                            deliverError(call, new IOException("request failed, response code is: " + response.code()));
                            return;
                        }
                        mainHandler.post(() -> callback.onResponse(body, id));
                    } catch (IOException e) {
                        deliverError(call, e);
                    } finally {
                        response.close();
                    }
                }

                private void deliverError(Call call, Exception e) {
                    mainHandler.post(() -> callback.onError(call, e, id));
                }
            });
        }
    }
}
