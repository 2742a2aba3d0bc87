package com.lanviren.taxi.android.presentation;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

import app.core2.MultiTypeHolder;
import mapbase.OnMapReadyListener;
import maps.GoogleMapDelegate;

/**
 * Base of the fragments that show the map: its view is the map, whose surface (map) and controller
 * (over the surface's delegate) are ready as soon as the view is made; whoever asks for the map's
 * controller is told once that is ready (at once when it already is).
 */
public class BaseMapFragment extends mapview.MapHost {
    public MultiTypeHolder readyMap;
    public final ArrayList<OnMapReadyListener> waitingForMap = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        mapView.getMapAsync(ready -> {
            map = ready;
            onMapReady(new MultiTypeHolder(new GoogleMapDelegate(ready.delegate)));
        });
        return mapView;
    }

    /** Tells the listener of the map's controller once the map is ready. */
    public void getMapAsync(OnMapReadyListener listener) {
        if (readyMap != null) {
            listener.onMapReady(readyMap);
        } else {
            waitingForMap.add(listener);
        }
    }

    /** The map is ready: everyone waiting for it is told, in the order they asked. */
    public void onMapReady(MultiTypeHolder mapController) {
        readyMap = mapController;
        ArrayList<OnMapReadyListener> waiting = new ArrayList<>(waitingForMap);
        waitingForMap.clear();
        for (OnMapReadyListener listener : waiting) {
            listener.onMapReady(mapController);
        }
    }

    @Override
    public void onDestroyView() {
        readyMap = null;
        map = null;
        mapView = null;
        super.onDestroyView();
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }
}
