// Stand-in for the Maps SDK's MarkerOptions under the name app.protobuf.exception.MarkerOptions: what
// a new marker is made with.
package app.protobuf.exception;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptions implements Parcelable {
    public LatLng position;
    /** The marker's icon (a BitmapDescriptor), or null for the default pin. */
    public Object icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public float zIndex;
    /** 1 for an advanced marker, else a plain one. */
    public int markerType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position != null ? 1 : 0);
        if (position != null) {
            dest.writeDouble(position.latitude);
            dest.writeDouble(position.longitude);
        }
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(draggable ? 1 : 0);
        dest.writeInt(visible ? 1 : 0);
        dest.writeFloat(zIndex);
        dest.writeInt(markerType);
    }
}
