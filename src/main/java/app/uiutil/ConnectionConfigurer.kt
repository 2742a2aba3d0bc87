package app.uiutil

import java.net.HttpURLConnection

/**
 * Sets up a connection before a request goes out on it; [kind] 12: an API request, with the
 * timeouts of the payment API and no cached answers.
 */
class ConnectionConfigurer(val kind: Int) : (HttpURLConnection, Any?) -> Unit {
    override fun invoke(connection: HttpURLConnection, request: Any?) {
        connection.connectTimeout = CONNECT_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        connection.useCaches = false
    }

    companion object {
        const val CONNECT_TIMEOUT_MS = 30_000
        const val READ_TIMEOUT_MS = 80_000
    }
}
