package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/**
 * Replacement for the image picker's media types: what the picker asks the system picker for
 * (images, videos) and what it can leave out of the results (GIFs).
 */
public enum MimeType {
    IMAGE, VIDEO, GIF;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(VIDEO);
    }
}
