package com.mediaprojection.interfaces;

import java.io.File;

/**
 * Stand-in for the screen recorder's result callback: the saved video, or the failure. The app
 * overrides both and calls super.
 */
public class MediaRecorderCallback {

    public void onSuccess(File file) {
    }

    public void onFail() {
    }
}
