package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the API server stand-in (test code): file uploads (stored under target/server-uploads,
 * served back under /uploads/), the video-upload signature (common/tencent_vod) and the video
 * upload itself, {@value #VOD_ROUTE}, which the app's TXUGCPublish posts the video to.
 */
final class UploadRoutes {
    private UploadRoutes() {}

    /**
     * The VOD upload: POST multipart to base URL + "vod/upload", i.e. http://127.0.0.1:PORT/api/vod/upload,
     * with field "signature" (from common/tencent_vod), file part "file" (the video) and optionally
     * file part "cover". Answers {code:1, data:{videoId, videoURL, coverURL}}.
     */
    static final String VOD_ROUTE = "vod/upload";

    private static final Set<String> IMAGE_TYPES = Set.of("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final Set<String> VIDEO_TYPES = Set.of("mp4", "mov", "3gp", "avi", "m4v");
    private static final int MAX_BYTES = 50 * 1024 * 1024;
    private static final long SIGNATURE_MILLIS = 2 * 60 * 60 * 1000L;

    static void register(Map<String, Api.Handler> m) {
        m.put("common/upload", UploadRoutes::upload);
        m.put("common/tencent_vod", UploadRoutes::signature);
        m.put(VOD_ROUTE, UploadRoutes::vodUpload);
    }

    private static String extension(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Stores the bytes under target/server-uploads/yyyyMMdd/ and answers the path under /uploads/. */
    private static String store(Req.Upload file, String ext) {
        String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        String name = UUID.randomUUID().toString().replace("-", "") + "." + ext;
        try {
            Path dir = ApiServer.UPLOADS.resolve(day);
            Files.createDirectories(dir);
            Files.write(dir.resolve(name), file.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "/uploads/" + day + "/" + name;
    }

    private static Req.Upload checked(Req r, String part, Set<String> types) {
        Req.Upload file = r.files.get(part);
        if (file == null || file.bytes.length == 0) throw fail("没有上传文件");
        if (file.bytes.length > MAX_BYTES) throw fail("文件太大");
        if (!types.contains(extension(file.filename))) throw fail("不支持的文件类型");
        return file;
    }

    /** common/upload (file): an image or video of a logged-in user; data.url (path) and data.fullurl. */
    private static JsonObject upload(Req r) {
        r.me();
        Set<String> all = new java.util.HashSet<>(IMAGE_TYPES);
        all.addAll(VIDEO_TYPES);
        Req.Upload file = checked(r, "file", all);
        String url = store(file, extension(file.filename));
        return ok("上传成功", obj("url", url, "fullurl", r.full(url)));
    }

    /** common/tencent_vod (model, filename): a signature that allows one video upload for two hours. */
    private static JsonObject signature(Req r) {
        int uid = r.myId();
        if (!VIDEO_TYPES.contains(extension(r.p("filename")))) throw fail("不支持的视频格式");
        String signature = UUID.randomUUID().toString().replace("-", "");
        r.db.insert("vod_signatures", obj("signature", signature, "user_id", uid, "model", r.p("model"),
                "filename", r.p("filename"), "expires", System.currentTimeMillis() + SIGNATURE_MILLIS, "used", 0));
        return ok(obj("signature", signature));
    }

    /** The VOD upload (signature, file[, cover]); each signature uploads once. */
    private static JsonObject vodUpload(Req r) {
        String sig = r.p("signature");
        JsonObject grant = r.db.first("vod_signatures", x -> s(x, "signature").equals(sig));
        if (sig.isEmpty() || grant == null || i(grant, "used") == 1
                || Long.parseLong(s(grant, "expires")) < System.currentTimeMillis()) {
            throw new Api.Fail(1002, "signature invalid");
        }
        Req.Upload video = checked(r, "file", VIDEO_TYPES);
        String url = store(video, extension(video.filename));
        String cover = "";
        if (r.files.containsKey("cover")) {
            Req.Upload c = checked(r, "cover", IMAGE_TYPES);
            cover = r.full(store(c, extension(c.filename)));
        }
        grant.addProperty("used", 1);
        return ok("上传成功", obj("videoId", String.valueOf(i(grant, "id")), "videoURL", r.full(url), "coverURL", cover));
    }
}
