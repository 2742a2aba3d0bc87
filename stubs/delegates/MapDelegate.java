// Stand-in for the Maps SDK's map delegate (IGoogleMapDelegate) and its proxy: parcels go to the remote
// binder.
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class MapDelegate extends x_2 {
    public MapDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
