package com.example.wanfengyu.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host part: on a phone a WebView gets its place on screen at layout and takes the focus when
 * asked (its Chromium provider hands setFrame and requestFocus on to View and ViewGroup).
 * Robolectric's provider drops both, so every WebView stays 0x0 and never has the focus. This
 * keeps Robolectric's ShadowWebView and hands both on as the provider does.
 */
@Implements(WebView.class)
public class ShadowSizedWebView extends ShadowWebView {
    @RealObject
    private WebView realWebView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // @Direct runs View.setFrame and bypasses ShadowWebView, so layout gives the WebView its
        // real bounds.
        return reflector(ViewReflector.class, realWebView).setFrame(left, top, right, bottom);
    }

    @Implementation
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // ViewGroup's requestFocus lets the WebView or one of its children take the focus; the
        // result says whether it did.
        return reflector(ViewGroupReflector.class, realWebView).requestFocus(direction, previouslyFocusedRect);
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @ForType(ViewGroup.class)
    interface ViewGroupReflector {
        @Direct
        boolean requestFocus(int direction, Rect previouslyFocusedRect);
    }
}
