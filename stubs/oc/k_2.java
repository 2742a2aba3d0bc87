// Stand-in for the Maps SDK's circle delegate proxy (ICircleDelegate, minified as oc.k_2): parcels go
// to the circle's remote binder.
package oc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class k_2 extends x_2 {
    public k_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
