/*
 * The driver-location marker, animated by a SmoothMarkerAnimator that gets this Handler for
 * delayed callbacks.
 */
package app.marker;


public final class DriverLocationMarker extends AnimatedMarker {
    public final android.os.Handler view;

    public DriverLocationMarker(android.os.Handler hostView) {
        super(0, "DRIVER_LOCATION", null);
        view = hostView;
    }

    @Override
    public final MarkerAnimator createAnimator() {
        // While the superclass constructor runs, view is still null, so that first animator has no
        // Handler until setRenderState replaces it.
        return new SmoothMarkerAnimator(view, position);
    }
}
