package auth

import android.os.Handler

/**
 * A signed-in session's token: the handler its timers run on and the refresher that renews the
 * token; refresh() posts the refresher on the session's handler.
 */
class TokenSession(@JvmField val handler: Any?) {
    @JvmField
    var refresher: Any? = null

    fun refresh() {
        val task = refresher as? Runnable ?: return
        (handler as Handler).post(task)
    }
}
