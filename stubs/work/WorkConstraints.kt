// Stand-in for WorkManager's Constraints: what a piece of work needs before it runs; here the
// network request it needs, if any.
package work

import android.net.NetworkRequest

class WorkConstraints(private val requiredNetworkRequest: NetworkRequest?) {
    fun networkRequest(): NetworkRequest? = requiredNetworkRequest
}
