// Stand-in for the Maps SDK's Marker under the name app.protobuf.exception.MarkerHandle: each change
// is a transaction on the marker's remote delegate. 14 (visibility) is the code the app's own
// callers send; position, z-index, a route line's width and rotation use this stand-in's own codes
// (40, 41, 42, 43), which the GoogleMap stand-in's markers apply.
package app.protobuf.exception;

import android.os.Parcel;
import android.os.RemoteException;

import binder.MarkerBinder;
import binder.MarkerStub;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerHandle {
    public final MarkerBinder delegate;

    public MarkerHandle(MarkerBinder delegate) {
        this.delegate = delegate;
    }

    public void setPosition(LatLng position) {
        MarkerStub proxy = (MarkerStub) delegate;
        Parcel parcel = proxy.d0();
        parcels.ParcelWriter.write(parcel, position);
        send(proxy, parcel, 40);
    }

    /** Takes the marker off the map (1, as the app's own callers send it). */
    public void remove() {
        MarkerStub proxy = (MarkerStub) delegate;
        send(proxy, proxy.d0(), 1);
    }

    public void setVisible(boolean visible) {
        MarkerStub proxy = (MarkerStub) delegate;
        Parcel parcel = proxy.d0();
        parcel.writeInt(visible ? 1 : 0);
        send(proxy, parcel, 14);
    }

    public void setZIndex(float zIndex) {
        MarkerStub proxy = (MarkerStub) delegate;
        Parcel parcel = proxy.d0();
        parcel.writeFloat(zIndex);
        send(proxy, parcel, 41);
    }

    public void setWidth(float width) {
        MarkerStub proxy = (MarkerStub) delegate;
        Parcel parcel = proxy.d0();
        parcel.writeFloat(width);
        send(proxy, parcel, 42);
    }

    /** Turns the marker to a rotation in degrees. */
    public void rotate(float rotation) {
        MarkerStub proxy = (MarkerStub) delegate;
        Parcel parcel = proxy.d0();
        parcel.writeFloat(rotation);
        send(proxy, parcel, 43);
    }

    private static void send(MarkerStub proxy, Parcel parcel, int code) {
        try {
            proxy.g0(parcel, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
