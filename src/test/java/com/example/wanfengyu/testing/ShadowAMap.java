package com.example.wanfengyu.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The AMap map draws nothing on a JVM (its renderer is native), so a test sees what the app put on
 * it here: each call goes on to the real AMap and is noted on the way (markers added and not
 * cleared, the camera the app last moved to, the marker tap listener). Use with {@code @Config(shadows = ShadowAMap.class)}.
 */
@Implements(value = AMap.class, isInAndroidSdk = false)
public class ShadowAMap {
    @RealObject
    private AMap real;
    /**
     * Only markers added through addMarker are listed, and only clear() empties the list; a marker
     * removed by other means stays.
     */
    private final List<Marker> markers = new ArrayList<>();
    private AMap.OnMarkerClickListener markerClickListener;
    private CameraPosition camera;

    public static ShadowAMap of(AMap map) {
        return Shadow.extract(map);
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        // @Direct runs AMap's own body instead of this shadow, which would otherwise call itself
        // again.
        Marker marker = reflector(Real.class, real).addMarker(options);
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected void clear() {
        reflector(Real.class, real).clear();
        markers.clear();
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        reflector(Real.class, real).moveCamera(update);
        // The camera is noted after the real call, so an exception from the map leaves the
        // previous value.
        camera = update.getCameraUpdateFactoryDelegate().cameraPosition;
    }

    @Implementation
    protected void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        reflector(Real.class, real).setOnMarkerClickListener(listener);
        markerClickListener = listener;
    }

    /** The titles of the markers on the map, in the order added. */
    public List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Marker m : markers) titles.add(m.getTitle());
        return titles;
    }

    public List<Marker> markers() {
        // This is the live list, so later adds and clears show in it.
        return markers;
    }

    /** Where the app last moved the camera (target and zoom), or null. */
    public CameraPosition camera() {
        return camera;
    }

    /** A user's tap on the marker with this title: the map hands it to the app's listener. */
    public void tap(String title) {
        for (Marker m : markers) {
            if (title.equals(m.getTitle())) {
                // Only the first marker with that title is tapped, and the listener's return value
                // is ignored.
                markerClickListener.onMarkerClick(m);
                return;
            }
        }
        throw new AssertionError("no marker " + title + " in " + titles());
    }

    /**
     * The calls go to the real methods, so the map keeps its own state while the shadow notes what
     * the app did.
     */
    @ForType(AMap.class)
    interface Real {
        @Direct
        Marker addMarker(MarkerOptions options);

        @Direct
        void clear();

        @Direct
        void setOnMarkerClickListener(AMap.OnMarkerClickListener listener);

        @Direct
        void moveCamera(CameraUpdate update);
    }
}
