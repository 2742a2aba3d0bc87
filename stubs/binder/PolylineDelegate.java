// Stand-in for the Maps SDK's polyline delegate (IPolylineDelegate) and its proxy: parcels go to
// the polyline's remote binder.
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class PolylineDelegate extends x_2 {
    public PolylineDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
