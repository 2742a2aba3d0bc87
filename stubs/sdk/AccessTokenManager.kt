// Stand-in for an events SDK's access-token manager: the one
// shared instance, with the broadcast manager that token changes are told on and the cache the
// token is kept in.
package sdk

import broadcast.BroadcastManager

class AccessTokenManager(@JvmField val broadcastManager: BroadcastManager, @JvmField val cache: Any?) {
    companion object {
        @JvmField
        var instance: AccessTokenManager? = null
    }
}
