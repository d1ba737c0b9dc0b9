/*
 * Sends a local video to the API server as one multipart POST and turns the JSON reply into a
 * TXPublishResult for the listener. publishVideo builds the request around ProgressBody, whose
 * counting sink reports bytes through progress each time the whole percent changes. The OkHttp
 * callback then parses the reply and hands the result to complete. progress and complete both post
 * to a main-thread Handler and read the listener only when their Runnable runs. The call is kept
 * so that canclePublish can cancel it, and a failure on a cancelled call is not reported.
 */
package com.example.wanfengyu.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.base.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads a video file to the video service of the API server (POST Constants.url +
 * "vod/upload", multipart: "signature" = the signature from common/tencent_vod, "file" = the
 * video). The reply is the usual {code, msg, data} with data {videoId, videoURL, coverURL}.
 * Progress and the result go to the listener on the main thread.
 */
public class TXUGCPublish {

    /**
     * One client shared by every instance. OkHttp applies the write and read timeouts to each
     * single I/O operation, not to the whole upload, so a long upload that keeps moving isn't cut
     * off by them.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();

    private final String customKey;
    /**
     * Callbacks arrive on OkHttp's threads and the body writer, and this handler moves them to the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    /**
     * Only the latest call is held, so after a second publishVideo, canclePublish reaches only the
     * newer upload.
     */
    private Call call;

    /**
     * @param context   not needed by this upload; kept for the callers' form
     * @param customKey names the uploading client; sent along with each upload ("custom_key")
     */
    public TXUGCPublish(Context context, String customKey) {
        // The context is not stored.
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload in the background.
     *
     * @return 0 when started, -1 when the video file can't be read (nothing is reported then)
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // A null path and an unreadable file both return -1 before any request is built, and the
        // listener gets no call.
        File file = param.videoPath == null ? null : new File(param.videoPath);
        if (file == null || !file.canRead()) {
            return -1;
        }
        // The counting runs while OkHttp writes the file part, so progress follows the bytes
        // handed to the connection.
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("video/*"), file));
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature == null ? "" : param.signature)
                .addFormDataPart("custom_key", customKey)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(Constants.url + "vod/upload").post(body).build();
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // canclePublish normally ends the call through this path, and this check keeps the
                // listener silent in that case.
                if (!call.isCanceled()) {
                    complete(failure(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the response is closed. An HTTP error status
                // with a JSON body still goes to parse, so the server's msg becomes the failure
                // text.
                String text = response.body() != null ? response.body().string() : "";
                response.close();
                complete(parse(text));
            }
        });
        return 0;
    }

    /**
     * Stops the running upload; its listener hears nothing more.
     */
    public void canclePublish() {
        if (call != null) {
            call.cancel();
        }
    }

    private TXUGCPublishTypeDef.TXPublishResult parse(String text) {
        try {
            // An empty or non-object reply makes getAsJsonObject throw, and the catch below turns
            // that into a "bad reply" failure.
            JsonObject reply = JsonParser.parseString(text).getAsJsonObject();
            // Success needs code exactly 1 and a data member. For example
            // {"code":1,"data":{"videoId":"v","videoURL":"u"}} gives a result with those fields
            // and retCode 0.
            if (reply.has("code") && reply.get("code").getAsInt() == 1 && reply.has("data")) {
                TXUGCPublishTypeDef.TXPublishResult result =
                        GsonUtils.fromJson(reply.get("data").toString(), TXUGCPublishTypeDef.TXPublishResult.class);
                // retCode is not part of the reply, so it is set here to mark success.
                result.retCode = 0;
                return result;
            }
            // {"code":0,"msg":"sign expired"} becomes a failure carrying "sign expired"; a reply
            // without msg carries the whole reply text.
            return failure(reply.has("msg") ? reply.get("msg").getAsString() : text);
        } catch (RuntimeException e) {
            return failure("bad reply: " + text);
        }
    }

    /**
     * retCode -1 with only descMsg set; the video fields stay null.
     */
    private static TXUGCPublishTypeDef.TXPublishResult failure(String message) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = -1;
        result.descMsg = message;
        return result;
    }

    private void complete(TXUGCPublishTypeDef.TXPublishResult result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The field is read when the Runnable runs, so the listener in place at delivery
                // time is the one called.
                if (listener != null) {
                    listener.onPublishComplete(result);
                }
            }
        });
    }

    private void progress(long uploadBytes, long totalBytes) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPublishProgress(uploadBytes, totalBytes);
                }
            }
        });
    }

    /**
     * The file part, counting the bytes written; progress is reported at each whole percent.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // For a file body this is the file's length.
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // With total 2,000,000 and written 1,030,000 the percent is 51. progress fires
                    // only when this whole number changes, so at most about 101 times. A zero or
                    // unknown length counts as 100.
                    long percent = total > 0 ? written * 100 / total : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress(written, total);
                    }
                }
            });
            // Writes go through counting's buffer, so progress can trail the real bytes by up to
            // one buffered segment.
            body.writeTo(counting);
            // Without this flush the tail of the file could stay in counting's buffer and never
            // reach the request sink.
            counting.flush();
        }
    }
}
