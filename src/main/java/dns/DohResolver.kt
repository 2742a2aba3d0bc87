package dns

import okhttp3.OkHttpClient

/** A DNS-over-HTTPS resolver: the HTTP client, the server's query URL and the query options. */
class DohResolver(
    @JvmField val client: OkHttpClient,
    @JvmField val server: String,
    @JvmField val options: Any?,
)
