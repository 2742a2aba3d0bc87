// Stand-in for the Maps SDK's map delegate proxy (IGoogleMapDelegate): each map call goes to the
// remote binder as a parcel with its call code.
package maps

import android.os.IBinder
import com.google.android.gms.internal.measurement.x_2

class GoogleMapDelegate(remote: IBinder) : x_2(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate")
