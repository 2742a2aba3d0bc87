package mapbase;

import app.core2.MultiTypeHolder;

/**
 * Told once a map fragment's map is ready, with the controller of that map.
 */
public interface OnMapReadyListener {
    void onMapReady(MultiTypeHolder mapController);
}
