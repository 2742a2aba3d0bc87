// Stand-in for the Maps SDK's polyline delegate proxy made for a remote binder.
package binder

import android.os.IBinder

class PolylineDelegateProxy(remote: IBinder, descriptor: String, val kind: Int) : PolylineDelegate(remote, descriptor)
