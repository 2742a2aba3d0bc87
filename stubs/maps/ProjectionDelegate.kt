// Stand-in for the Maps SDK's projection delegate proxy (IProjectionDelegate); kind is the kind of
// proxy the map made.
package maps

import android.os.IBinder
import com.google.android.gms.internal.measurement.x_2

class ProjectionDelegate(remote: IBinder, descriptor: String, val kind: Int) : x_2(remote, descriptor)
