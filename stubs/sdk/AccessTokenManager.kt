// Stand-in for an events SDK's access-token manager: the one shared instance, with the broadcast
// manager that token changes are told on and the cache the token is kept in; [refreshing] is set
// while a refresh of the stored token runs, and [store] keeps the current token.
package sdk

import auth.Credentials
import broadcast.BroadcastManager
import java.util.concurrent.atomic.AtomicBoolean

class AccessTokenManager(@JvmField val broadcastManager: BroadcastManager, @JvmField val cache: Any?) {
    @JvmField
    val refreshing = AtomicBoolean(false)

    /** Where the current token is kept: current() gives its holder. */
    class CredentialsStore {
        private val holder = Holder()

        fun current(): Holder = holder
    }

    /** Holds the current token; update replaces it. */
    class Holder {
        @Volatile
        var credentials: Credentials? = null
            private set

        fun update(credentials: Credentials?, save: Boolean) {
            this.credentials = credentials
        }
    }

    companion object {
        @JvmField
        var instance: AccessTokenManager? = null

        @JvmField
        val store = CredentialsStore()
    }
}
