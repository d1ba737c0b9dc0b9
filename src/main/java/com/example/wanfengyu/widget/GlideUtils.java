package com.example.wanfengyu.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Image loading through Glide.
 */
public class GlideUtils {

    /**
     * Loads a url or a local file path as it comes.
     */
    public static void loadImageView(Context context, String path, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle. Glide refuses to start a
        // load for a destroyed activity.
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Loads without the cross-fade, which round image views (avatars) can't draw.
     */
    public static void loadBigImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /**
     * Loads in full ARGB_8888 quality, showing the given image while loading and when it fails.
     */
    public static void loadImageView8888(Context context, String url, int placeholder, ImageView imageView) {
        // The placeholder doubles as the error image, so a failed load still shows it instead of
        // leaving the view blank.
        Glide.with(context)
                .load(url)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
