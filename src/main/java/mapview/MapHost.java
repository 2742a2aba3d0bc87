package mapview;

import android.view.View;
import android.widget.ImageView;

import app.protobuf.exception.MarkerHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import map.MapCallback;

/**
 * The fragment that holds a screen's map (its map, once ready, from the base). It keeps which
 * object owns each marker on the map, tells callbacks when the map is ready (at once: the map is a
 * plain surface), and shows the screen's my-location button.
 */
public abstract class MapHost extends app.map.route.BaseFragment {
    public final HashMap<MarkerHandle, Object> markerOwners = new HashMap<>();
    private final List<MapCallback> callbacks = new ArrayList<>();
    private ImageView myLocationButton;

    /** The marker that owner put on the map, or null. */
    public MarkerHandle findMarker(Object owner) {
        for (Map.Entry<MarkerHandle, Object> entry : markerOwners.entrySet()) {
            if (entry.getValue() == owner) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void setMyLocationButton(ImageView button) {
        this.myLocationButton = button;
        button.setVisibility(View.VISIBLE);
    }

    /** The map is ready from the start, so the callback is told at once. */
    public void addCallback(MapCallback callback) {
        callbacks.add(callback);
        callback.onMapReady();
    }
}
