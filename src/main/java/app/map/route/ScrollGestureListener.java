/*
 * Map-ready callback that sets the controller's flag to the inverse of the fragment's flagDisabled
 * field, read at the moment the map becomes ready.
 */
package app.map.route;

import app.core2.MultiTypeHolder;
import app.core.listeners.StyledFragment;
import mapbase.OnMapReadyListener;

public final class ScrollGestureListener implements OnMapReadyListener {
    public final MainMapFragment fragment;

    public ScrollGestureListener(MainMapFragment styledFragment) {
        this.fragment = styledFragment;
    }

    @Override
    public final void onMapReady(MultiTypeHolder mapController) {
        mapController.setFlag(!this.fragment.flagDisabled);
    }
}
