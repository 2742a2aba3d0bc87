package app.map.route;

import mapview.MapHost;

import java.util.ArrayList;

import com.google.android.gms.maps.model.LatLng;

/**
 * A map point drawn as several icons at one position (a waypoint and its label). overlays holds
 * one live marker per icon, made as the icons change.
 */
public class MultiMarkerPoint extends MarkerBase {
    public ArrayList<MarkerIcon> icons = new ArrayList<>();

    public ArrayList<MapMarker> overlays = new ArrayList<>();

    /** Gives each icon its marker, in order, and takes extra markers off the map. */
    private void syncOverlays(MapHost host) {
        while (overlays.size() > icons.size()) {
            MapMarker extra = overlays.remove(overlays.size() - 1);
            if (host != null) {
                extra.remove(host);
            }
        }
        for (int i = 0; i < icons.size(); i++) {
            if (i < overlays.size()) {
                overlays.get(i).setIcon(icons.get(i));
            } else {
                MapMarker marker = new MapMarker(icons.get(i));
                marker.setVisible(visible);
                marker.setZIndex(zIndex);
                overlays.add(marker);
            }
        }
    }

    @Override
    public void setPosition(MapHost host, LatLng latLng) {
        this.position = latLng;
        syncOverlays(host);
        for (MapMarker marker : overlays) {
            marker.setPosition(host, latLng);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        for (MapMarker marker : overlays) {
            marker.setVisible(visible);
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        for (MapMarker marker : overlays) {
            marker.setZIndex(zIndex);
        }
    }

    @Override
    public void attach(MapHost host) {
        syncOverlays(host);
        for (MapMarker marker : overlays) {
            marker.setPosition(host, position);
        }
    }

    @Override
    public void remove(MapHost host) {
        for (MapMarker marker : overlays) {
            marker.remove(host);
        }
    }
}
