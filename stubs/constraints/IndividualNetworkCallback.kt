// Stand-in for WorkManager's IndividualNetworkCallback (below API 30): one callback per network
// request; its listener is told the request is met (true) when the network's capabilities arrive
// and not met (false) when the network is lost.
package constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class IndividualNetworkCallback(private val onConstraintState: (Any?) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        onConstraintState(true)
    }

    override fun onLost(network: Network) {
        onConstraintState(false)
    }
}
