// Stand-in for WorkManager's NetworkRequestConstraintController: tracks a work's network request
// through the connectivity manager.
package constraints

import android.net.ConnectivityManager

class NetworkRequestController(@JvmField val connManager: ConnectivityManager)
