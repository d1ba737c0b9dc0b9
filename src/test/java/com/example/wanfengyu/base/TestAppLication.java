package com.example.wanfengyu.base;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.ManifestProviders;
import java.lang.reflect.Method;
import java.util.Map;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs tests with "Test" + the manifest's application class (same package) when that
 * class exists: here it adds what a device does and Robolectric does not.
 */
public class TestAppLication extends AppLication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        Glide.tearDown();                 // Glide's singleton holds the previous test's context
        // SPUtils caches its SharedPreferences, which would carry the previous test's data
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
        ManifestProviders.install(this);  // providers before Application.onCreate, as on a device
        // Runs after the clean-up and the providers, so the app starts with empty caches and its
        // providers in place.
        super.onCreate();
    }

    /**
     * Required by TestLifecycleApplication; nothing is needed before a test or for its instance.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * Lets the test's requests still on their way answer while its screens exist: an answer
     * posted after the test would run in the next test's set-up, before it has an application.
     */
    @Override
    public void afterTest(Method method) {
        // Waits at most 5000 ms on the main looper; a timeout is swallowed so it fails no test.
        try {
            Await.onMainLooper("the test's requests answered", Await::quiet, 5000);
        } catch (AssertionError stillBusy) {
            // a request that never answers stays the ended test's
        }
    }
}
