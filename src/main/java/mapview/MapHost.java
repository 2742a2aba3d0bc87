package mapview;

import android.view.View;
import android.widget.ImageView;

import app.protobuf.exception.MarkerHandle;

import java.util.HashMap;
import java.util.Map;

import map.MapCallback;
import mapbase.OnMapReadyListener;

/**
 * The fragment that holds a screen's map (its map, once ready, from the base). It keeps which
 * object owns each marker on the map, tells callbacks when the map is ready (as getMapAsync tells
 * its listeners), and keeps and shows the screen's my-location button.
 */
public abstract class MapHost extends app.map.route.BaseFragment {
    public final HashMap<MarkerHandle, Object> markerOwners = new HashMap<>();
    /** The screen's my-location button, kept for the map it sits on. */
    public ImageView locationButton;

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
        this.locationButton = button;
        button.setVisibility(View.VISIBLE);
    }

    /** Tells the callback once the map is ready (at once when it already is). */
    public void addCallback(MapCallback callback) {
        getMapAsync(map -> callback.onMapReady());
    }

    public abstract void getMapAsync(OnMapReadyListener listener);
}
