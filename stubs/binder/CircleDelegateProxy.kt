// Stand-in for the Maps SDK's circle delegate proxy: parcels go to the circle's remote binder.
package binder

import android.os.IBinder
import com.google.android.gms.internal.measurement.x_2

class CircleDelegateProxy(remote: IBinder, descriptor: String, val kind: Int) : x_2(remote, descriptor), CircleDelegate
