/*
 * Static pass-throughs to View's own elevation getter and setter; the private constructor stops
 * instances from being made.
 */
package app.compat;

import android.view.View;

/**
 * Reads and sets a view's elevation.
 */
public final class ElevationCompat {

    private ElevationCompat() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
