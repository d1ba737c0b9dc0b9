package com.example.wanfengyu.base;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.wanfengyu.testing.ManifestProviders;
import java.util.Map;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs tests with "Test" + the manifest's application class (same package) when that
 * class exists: here it adds what a device does and Robolectric does not.
 */
public class TestAppLication extends AppLication {
    @Override
    public void onCreate() {
        Glide.tearDown();                 // Glide's singleton holds the previous test's context
        // SPUtils caches its SharedPreferences, which would carry the previous test's data
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
        ManifestProviders.install(this);  // providers before Application.onCreate, as on a device
        super.onCreate();
    }
}
