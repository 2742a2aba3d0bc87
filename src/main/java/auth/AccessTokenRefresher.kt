package auth

import java.util.concurrent.atomic.AtomicBoolean

/** Renews the stored access token; [refreshing] is set while a refresh runs. */
class AccessTokenRefresher {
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
        val store = CredentialsStore()
    }
}
