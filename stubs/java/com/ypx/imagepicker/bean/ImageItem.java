package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

/**
 * Replacement for the image picker's result item: a picked image or video, with its content uri
 * and a readable file path.
 */
public class ImageItem implements Serializable {

    private final String uri;
    private final String path;

    public ImageItem(Uri uri, String path) {
        this.uri = uri.toString();
        this.path = path;
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }

    public String getPath() {
        return path;
    }
}
