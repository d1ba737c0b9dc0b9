package com.example.wanfengyu.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterFragmentTest {
    @Before
    public void setUp() {
        ApiServer.reset();
        SPUtils.getInstance().put("Privacy", "1");
    }

    static void walk(Object o, String path, int depth, java.util.IdentityHashMap<Object,Boolean> seen) {
        if (o == null || depth > 4 || seen.containsKey(o)) return;
        seen.put(o, true);
        String cn = o.getClass().getName();
        if (cn.startsWith("java.lang.") || cn.startsWith("android.") || cn.startsWith("com.example")) return;
        if (o instanceof java.util.Collection) {
            int k = 0;
            for (Object e : (java.util.Collection<?>) o) { if (e != null && k++ < 3) { System.out.println("  C " + path + " has " + e.getClass().getName()); walk(e, path + "[]", depth + 1, seen);} }
            return;
        }
        if (o instanceof java.util.Map) {
            for (Object e : ((java.util.Map<?,?>) o).values()) { if (e != null) { System.out.println("  M " + path + " has " + e.getClass().getName()); walk(e, path + "{}", depth + 1, seen); break; } }
            return;
        }
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try { f.setAccessible(true); walk(f.get(o), path + "." + f.getName(), depth + 1, seen); } catch (Throwable t) {}
            }
    }

    @Test
    public void explore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.onClick("live", "");
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("NEXT " + next);
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        HomeActivity h = home;
        Await.onMainLooper("map", () -> h.findViewById(R.id.map) != null, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MapView map = home.findViewById(R.id.map);
        AMap aMap = map.getMap();
        System.out.println("AMAP " + aMap);
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(20);} catch (Exception e) {} }
        List<Marker> markers = aMap.getMapScreenMarkers();
        System.out.println("MARKERS " + markers + " camera " + aMap.getCameraPosition());
        Marker m = aMap.addMarker(new com.amap.api.maps.model.MarkerOptions().position(new com.amap.api.maps.model.LatLng(29.6, 119.0)).title("x"));
        System.out.println("ADDED " + m + " screen " + aMap.getMapScreenMarkers());
        Object d = org.robolectric.util.ReflectionHelpers.getField(aMap, "mapDelegate");
        System.out.println("DELEGATE " + d.getClass());
        walk(d, "d", 0, new java.util.IdentityHashMap<>());
    }
}
