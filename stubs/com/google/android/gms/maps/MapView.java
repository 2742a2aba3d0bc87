// Stand-in for Google Maps' MapView: a plain, empty view, whose map (a plain surface) is ready with it.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    /** The view's lifecycle helper (as callers name it, a). */
    public final LifecycleHelper a = new LifecycleHelper();
    /** The view's map, a plain surface made with it. */
    private final GoogleMap map = new GoogleMap();

    /** Hands the view's map to the callback: it is ready as soon as the view is made. */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs lifecycle steps on the map delegate once it exists. a is that delegate, null while no map
     * exists; i holds the map-ready callbacks waiting for it. No delegate is created here.
     */
    public static final class LifecycleHelper {
        public Object a;
        public final List<Object> i = new ArrayList<>();

        /** A lifecycle step with the saved state: it waits for the delegate, which never comes here. */
        public void d(Bundle savedState, Object step) {
        }
    }
}
