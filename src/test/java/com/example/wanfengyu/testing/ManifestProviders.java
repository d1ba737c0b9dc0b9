package com.example.wanfengyu.testing;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * On a device, ActivityThread creates the manifest's ContentProviders after attachBaseContext and
 * before Application.onCreate. Robolectric only creates one lazily, when a ContentResolver call
 * names its authority, so initialisers that ride on providers (utilcodex's UtilsFileProvider,
 * androidx.startup's InitializationProvider) never run. Call this first in the test Application's
 * onCreate to do what the device does.
 * Library singletons outlive a test (Robolectric reuses the sandbox's classes): androidx.startup's
 * AppInitializer would remember it already ran its initializers, for the previous test's
 * Application, and skip them; so it is forgotten first.
 */
public final class ManifestProviders {
    private ManifestProviders() {}

    @SuppressWarnings("unchecked")
    public static void install(Application app) {
        try {
            // Cleared before the providers are created, so InitializationProvider runs its
            // initializers again for this Application.
            ReflectionHelpers.setStaticField(Class.forName("androidx.startup.AppInitializer"),
                    "sInstance", null);
        } catch (ClassNotFoundException noStartup) {
            // androidx.startup not on the class path
        }
        try {
            // GET_META_DATA makes each ProviderInfo carry its meta-data into create.
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // Null when the manifest declares no provider.
            if (providers == null) return;
            for (ProviderInfo info : providers) {
                Class<? extends ContentProvider> type =
                        (Class<? extends ContentProvider>) Class.forName(info.name);
                // Passing the manifest's ProviderInfo gives the provider its declared authority,
                // as on a device.
                Robolectric.buildContentProvider(type).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("cannot create a manifest provider", e);
        }
    }
}
