// Stand-in for the Maps SDK's Polyline under the name mapmodel.PolylineHandle: its points are set
// and read through the polyline's remote delegate, with this stand-in's own codes (50 set points,
// 51 get points).
package mapmodel;

import android.os.Parcel;
import android.os.RemoteException;

import binder.PolylineDelegate;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineHandle {
    public final PolylineDelegate delegate;

    public PolylineHandle(PolylineDelegate delegate) {
        this.delegate = delegate;
    }

    public void setPoints(List<LatLng> points) {
        try {
            Parcel parcel = delegate.d0();
            parcel.writeTypedList(points);
            delegate.g0(parcel, 50);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public ArrayList<LatLng> getPoints() {
        try {
            Parcel reply = delegate.b0(delegate.d0(), 51);
            ArrayList<LatLng> points = reply.createTypedArrayList(LatLng.CREATOR);
            reply.recycle();
            return points;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
