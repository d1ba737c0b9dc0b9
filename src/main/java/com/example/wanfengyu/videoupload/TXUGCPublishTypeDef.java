package com.example.wanfengyu.videoupload;

/**
 * Types of a video upload through TXUGCPublish.
 */
public class TXUGCPublishTypeDef {

    /**
     * What to upload: the local video file and the upload signature the API server handed out
     * (common/tencent_vod).
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
    }

    /**
     * The outcome: retCode 0 means uploaded, and videoURL is where the video can be played.
     */
    public static class TXPublishResult {
        /**
         * This is 0 when uploaded and -1 on any failure; descMsg then holds the server's msg, the
         * error text or the raw reply.
         */
        public int retCode;
        public String descMsg;
        /**
         * The video fields come from the reply's data object and stay null on failure.
         */
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        /**
         * Bytes sent so far out of the file's size; called on the main thread.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**
         * Called once on the main thread when the upload has ended, unless it was cancelled.
         */
        void onPublishComplete(TXPublishResult result);
    }
}
