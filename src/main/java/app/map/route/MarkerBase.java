package app.map.route;

import mapview.MapHost;

import com.google.android.gms.maps.model.LatLng;

/**
 * A map marker's stored state: where it stands, whether its position is locked against moves,
 * whether it shows and its z-index. Subclasses keep a live marker on a MapHost in step with it.
 */
public abstract class MarkerBase extends MapPoint {
    public LatLng position;

    public boolean positionLocked;

    public boolean visible = true;

    public int zIndex;

    public abstract void setPosition(MapHost host, LatLng latLng);

    public abstract void setVisible(boolean visible);

    public abstract void setZIndex(int zIndex);

    public abstract void attach(MapHost host);

    public abstract void remove(MapHost host);
}
