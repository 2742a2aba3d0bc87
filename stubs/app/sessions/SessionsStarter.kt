// Stand-in for Firebase Sessions' starter (minified as app.sessions.SessionsStarter): the session
// settings it reads and the app instance it listens to.
package app.sessions

import app.listeners.BackgroundListener

class SessionsStarter(
    @JvmField val settings: Settings,
    @JvmField val appInstance: AppInstance,
) {
    /** The session settings: a local override and the remote values, each may leave it unset. */
    class Settings(
        @JvmField val localOverride: Source,
        @JvmField val remoteSettings: Source,
    ) {
        /**
         * Refreshes the remote values. No settings service is reached from this app, so the values
         * it holds stand.
         */
        fun updateSettings() {
        }
    }

    /** One source of the sessions flag: enabled, disabled, or unset (null). */
    class Source(private val enabled: Boolean?) {
        fun sessionEnabled(): Boolean? = enabled
    }

    /** The app instance: alive until deleted, with its background listeners. */
    class AppInstance {
        @JvmField
        val backgroundListeners = java.util.concurrent.CopyOnWriteArrayList<BackgroundListener>()

        @Volatile
        @JvmField
        var deleted = false

        fun ensureAlive() {
            check(!deleted) { "FirebaseApp was deleted" }
        }
    }
}
