package app.map.route;

import android.view.View;

import app.core2.MultiTypeHolder;
import mapbase.OnMapReadyListener;

/**
 * Once the map of a RouteMapFragment is ready, hands the fragment its controller and pushes the
 * padding set while the map was loading.
 */
public final class ViewMapReadyListener implements OnMapReadyListener {
    public final RouteMapFragment fragment;

    public final View view;

    public ViewMapReadyListener(RouteMapFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onMapReady(MultiTypeHolder mapController) {
        fragment.mapController = mapController;
        fragment.paddingPending = false;
        fragment.applyPadding();
    }
}
