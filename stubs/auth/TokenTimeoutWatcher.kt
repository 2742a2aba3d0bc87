// Stand-in for an auth SDK's token timeout (minified as auth.TokenTimeoutWatcher): the listeners
// told when a token does not come in time.
package auth

import autherrors.AuthError

class TokenTimeoutWatcher {
    fun interface Listener {
        fun onTokenError(error: AuthError)
    }

    @JvmField
    val listeners: MutableList<Listener> = ArrayList()
}
