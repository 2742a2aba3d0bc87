// Stand-in for the Maps SDK's marker delegate proxy: parcels go to the marker's remote binder.
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class MarkerStub extends x_2 implements MarkerBinder {
    public MarkerStub(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
