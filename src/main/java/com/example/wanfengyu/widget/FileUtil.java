package com.example.wanfengyu.widget;

import android.graphics.Bitmap;

import com.example.wanfengyu.base.AppLication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files for upload.
 */
public class FileUtil {

    /**
     * 压缩后的图片不超过 500KB
     */
    private static final int MAX_SIZE = 500 * 1024;

    /**
     * Writes the bitmap as a JPEG into a new file in the app's cache folder, lowering the quality
     * step by step until it fits in 500 KB. The caller deletes the file when done with it.
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90, …, 10, which is at most ten passes. At 10 the loop stops even if
        // the JPEG is still over 500 KB.
        while (out.size() > MAX_SIZE && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try {
            // A unique name, so images compressed in the same millisecond don't overwrite each other.
            File file = File.createTempFile(System.currentTimeMillis() + "_", ".jpg", AppLication.getInstance().getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(out.toByteArray());
            }
            return file;
        } catch (IOException e) {
            // The I/O failure becomes unchecked, so callers don't have to catch it.
            throw new IllegalStateException("can't write the compressed image", e);
        }
    }
}
