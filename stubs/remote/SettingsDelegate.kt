// Stand-in for Play services' measurement settings binder proxy: calls go out as parcels.
package remote

import android.os.IBinder
import com.google.android.gms.internal.measurement.x_2

class SettingsDelegate(remote: IBinder, descriptor: String) : x_2(remote, descriptor)
