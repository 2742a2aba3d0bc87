// Stand-in for the Maps SDK's MarkerOptions under the name app.protobuf.exception.MarkerOptions: what
// a new marker is made with.
package app.protobuf.exception;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptions {
    public LatLng position;
    /** The marker's icon (a BitmapDescriptor), or null for the default pin. */
    public Object icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public float zIndex;
}
