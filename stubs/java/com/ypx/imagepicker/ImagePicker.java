/*
 * Picks media through the system document picker and then filters the picked items on a worker
 * thread. In this stub, the limits (maximum count, filtered types, shield list, one video, no
 * mixing of images and videos, video length) remove items only after the user has chosen them. The
 * library's own picking screen instead keeps the user from selecting such items in the first
 * place.
 */
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement for the image picker: withMulti(presenter)...pick(activity, listener) opens the
 * system's document picker (ACTION_GET_CONTENT) for the chosen media types, then hands the picked
 * items to the listener on the main thread, each with its uri and a readable file path (the media
 * file itself, or a copy in the cache folder). The options that only shape the library's own
 * picking screen (columns, camera tile, preview, original-size switch, select mode, previously
 * picked items) have no counterpart in the system picker and are accepted as given.
 */
public class ImagePicker {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static class Builder {
        private final IPickerPresenter presenter;
        private int maxCount = 9;
        private Set<MimeType> mimeTypes = EnumSet.of(MimeType.IMAGE, MimeType.VIDEO);
        private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);
        private boolean videoSinglePick;
        private boolean singlePickImageOrVideoType;
        private long maxVideoDuration = Long.MAX_VALUE;
        private long minVideoDuration;
        private final List<String> shielded = new ArrayList<>();

        Builder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            return this;
        }

        public Builder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = EnumSet.copyOf(mimeTypes);
            return this;
        }

        public Builder filterMimeTypes(MimeType... types) {
            for (MimeType t : types) {
                filtered.add(t);
            }
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder setPreview(boolean preview) {
            return this;
        }

        public Builder setPreviewVideo(boolean previewVideo) {
            return this;
        }

        /** At most one video among the picked items. */
        public Builder setVideoSinglePick(boolean videoSinglePick) {
            this.videoSinglePick = videoSinglePick;
            return this;
        }

        /** Images and videos not mixed: items of another kind than the first are left out. */
        public Builder setSinglePickImageOrVideoType(boolean singleType) {
            this.singlePickImageOrVideoType = singleType;
            return this;
        }

        public Builder setSinglePickWithAutoComplete(boolean autoComplete) {
            return this;
        }

        public Builder setOriginal(boolean original) {
            return this;
        }

        public Builder setDefaultOriginal(boolean defaultOriginal) {
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            return this;
        }

        /** In milliseconds; longer videos are left out. */
        public Builder setMaxVideoDuration(long duration) {
            this.maxVideoDuration = duration;
            return this;
        }

        /** In milliseconds; shorter videos are left out. */
        public Builder setMinVideoDuration(long duration) {
            this.minVideoDuration = duration;
            return this;
        }

        public Builder setLastImageList(ArrayList<ImageItem> lastImageList) {
            return this;
        }

        /** Items that can't be picked again: left out of the results. */
        public Builder setShieldList(ArrayList<ImageItem> shieldList) {
            shielded.clear();
            if (shieldList != null) {
                for (ImageItem item : shieldList) {
                    shielded.add(item.getUri().toString());
                }
            }
            return this;
        }

        public void pick(Activity activity, final OnImagePickCompleteListener listener) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            List<String> types = new ArrayList<>();
            for (MimeType t : mimeTypes) {
                types.add(typeName(t));
            }
            if (types.size() == 1) {
                intent.setType(types.get(0));
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);

            final Context app = activity.getApplicationContext();
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> l = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "imagepicker#" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            launcher[0].unregister();
                            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                                deliver(activity, app, pickedUris(result.getData()), listener);
                            }
                        }
                    });
            launcher[0] = l;
            l.launch(intent);
        }

        /** Reads the picked files off the main thread, then answers on it. */
        private void deliver(final Activity activity, final Context app, final List<Uri> uris,
                             final OnImagePickCompleteListener listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<ImageItem> items = new ArrayList<>();
                    boolean hasVideo = false;
                    Boolean firstIsVideo = null;
                    int over = 0;
                    for (Uri uri : uris) {
                        String type = app.getContentResolver().getType(uri);
                        if (type == null) {
                            type = typeFromName(uri.toString());
                        }
                        boolean isVideo = type != null && type.startsWith("video/");
                        if (isFiltered(type) || shielded.contains(uri.toString())
                                || (videoSinglePick && isVideo && hasVideo)
                                || (singlePickImageOrVideoType && firstIsVideo != null && firstIsVideo != isVideo)) {
                            continue;
                        }
                        // Items beyond maxCount are dropped here, and the presenter's tip is shown
                        // once after the pick. The library shows that tip in its own screen as
                        // soon as the user tries to select one item too many.
                        if (items.size() == maxCount) {
                            over++;
                            continue;
                        }
                        String path;
                        try {
                            path = readablePath(app, uri, type);
                        } catch (IOException | RuntimeException e) {
                            continue;
                        }
                        if (isVideo) {
                            long duration = duration(path);
                            if (duration > 0 && (duration > maxVideoDuration || duration < minVideoDuration)) {
                                continue;
                            }
                            hasVideo = true;
                        }
                        if (firstIsVideo == null) {
                            firstIsVideo = isVideo;
                        }
                        items.add(new ImageItem(uri, path));
                    }
                    final boolean tooMany = over > 0;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (tooMany && presenter != null) {
                                presenter.overMaxCountTip(activity, maxCount);
                            }
                            if (!items.isEmpty()) {
                                listener.onImagePickComplete(items);
                            }
                        }
                    });
                }
            }, "imagepicker").start();
        }

        private boolean isFiltered(String type) {
            for (MimeType t : filtered) {
                String name = typeName(t);
                if (type != null && (name.endsWith("/*")
                        ? type.startsWith(name.substring(0, name.length() - 1))
                        : type.equalsIgnoreCase(name))) {
                    return true;
                }
            }
            return false;
        }
    }

    private static String typeName(MimeType t) {
        switch (t) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            default:
                return "image/gif";
        }
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static String typeFromName(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        return ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
    }

    /** The file behind the uri when it can be read directly, otherwise a copy in the cache folder. */
    private static String readablePath(Context context, Uri uri, String type) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int index = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index >= 0 ? c.getString(index) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // Document providers refuse the column; the content is copied below.
        }
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File copy = File.createTempFile("pick_", ext == null ? "" : "." + ext, dir);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("can't open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getAbsolutePath();
    }

    /** A video's length in milliseconds, 0 when it can't be read. */
    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // nothing to free
            }
        }
    }
}
