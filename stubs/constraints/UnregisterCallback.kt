// Stand-in for WorkManager's unregistering of an individual network callback (kind 0): the callback
// is unregistered once, and only if it was registered.
package constraints

import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref

class UnregisterCallback(
    @JvmField val registered: Ref.BooleanRef,
    @JvmField val connManager: ConnectivityManager,
    @JvmField val callback: ConnectivityManager.NetworkCallback,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (registered.element) {
            connManager.unregisterNetworkCallback(callback)
            registered.element = false
        }
    }
}
