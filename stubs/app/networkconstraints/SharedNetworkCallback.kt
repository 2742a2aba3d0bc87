// Stand-in for WorkManager's SharedNetworkCallback (API 30 and up): one network callback shared by
// every network-constrained request; each listener is told whether its request is met (true) or
// not (false) as the network's capabilities change.
package app.networkconstraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object SharedNetworkCallback : ConnectivityManager.NetworkCallback() {
    @JvmField
    val lock = Any()

    /** Each listener with the request it watches. */
    @JvmField
    val listeners = LinkedHashMap<Any, NetworkRequest>()

    @JvmField
    var networkState: NetworkCapabilities? = null

    @JvmField
    var registered = false

    /** The callback registered with the connectivity manager: this object. */
    @JvmField
    val callback: ConnectivityManager.NetworkCallback = this

    /** Adds a listener for request; the function returned removes it again. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addCallback(connManager: ConnectivityManager, request: NetworkRequest, onConstraintState: Any): () -> Unit {
        synchronized(lock) {
            val listener = onConstraintState as (Any?) -> Unit
            listeners[listener] = request
            if (!registered) {
                connManager.registerDefaultNetworkCallback(callback)
                registered = true
            } else {
                val state = networkState
                if (state != null) {
                    listener(request.canBeSatisfiedBy(state))
                }
            }
        }
        return {
            synchronized(lock) {
                listeners.remove(onConstraintState)
                if (listeners.isEmpty()) {
                    connManager.unregisterNetworkCallback(callback)
                    networkState = null
                    registered = false
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val entries = synchronized(lock) {
            networkState = networkCapabilities
            listeners.entries.toList()
        }
        for ((listener, request) in entries) {
            (listener as (Any?) -> Unit)(request.canBeSatisfiedBy(networkCapabilities))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLost(network: Network) {
        val all = synchronized(lock) {
            networkState = null
            listeners.keys.toList()
        }
        for (listener in all) {
            (listener as (Any?) -> Unit)(false)
        }
    }
}
