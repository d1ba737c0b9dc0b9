/*
 * Stands in for both NetworkUtils ping checks in Robolectric tests. Each call is counted in calls.
 * The answer is whether a GET /ping to the local API server named by the api.url system property
 * returns 200 within one second. A missing property, a host that is not loopback, or any I/O
 * failure reads as offline.
 */
package com.example.wanfengyu.testing;

import com.blankj.utilcode.util.NetworkUtils;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * NetworkUtils.isAvailableByPing runs `ping -c 1 223.5.5.5` in a shell. In host tests it answers
 * instead whether the local API server (-Dapi.url, loopback only) answers GET /ping.
 */
@Implements(value = NetworkUtils.class, isInAndroidSdk = false)
public class ShadowNetworkUtils {
    /**
     * Shared by every test in the JVM, so a test that counts ping checks should read it before and
     * after, or reset it first.
     */
    public static final AtomicInteger calls = new AtomicInteger();

    @Implementation
    protected static boolean isAvailableByPing() {
        // Delegates so that the no-argument form is also counted and answered the same way; the
        // null ip is never looked at.
        return isAvailableByPing(null);
    }

    @Implementation
    protected static boolean isAvailableByPing(String ip) {
        calls.incrementAndGet();
        // The ip argument is ignored, so any address a caller pings gives the same answer.
        return localServerAnswers();
    }

    static boolean localServerAnswers() {
        String base = System.getProperty("api.url");
        if (base == null) {
            return false;
        }
        URI uri = URI.create(base);
        if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost())) {
            return false; // never leave the machine
        }
        try {
            HttpURLConnection c = (HttpURLConnection)
                    new URL("http", "127.0.0.1", uri.getPort(), "/ping").openConnection();
            // The one-second limits make an absent server fail fast instead of stalling the test
            // on a default timeout.
            c.setConnectTimeout(1000);
            c.setReadTimeout(1000);
            try {
                return c.getResponseCode() == 200;
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
