package http

import app.headers.Header
import app.http.HttpRequestSpec
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Makes the HTTP clients that requests go out on (each on the connection pool it is given, so
 * clients share connections) and the OkHttp request of a request spec.
 */
object ClientFactory {
    /** A client for the spec's request, on the pool. */
    @JvmStatic
    fun create(request: HttpRequestSpec, pool: ConnectionPool): OkHttpClient = createClient(request, pool)

    /** A client for the request, on the pool. */
    fun createClient(request: Any?, pool: ConnectionPool): OkHttpClient =
        OkHttpClient.Builder().connectionPool(pool).build()

    /** The spec as an OkHttp request: its URL, method, headers and body. */
    @JvmStatic
    fun buildRequest(request: HttpRequestSpec): Request {
        val builder = Request.Builder().url(request.url)
        for (header in request.headers ?: emptyList<Any?>()) {
            if (header is Header) builder.addHeader(header.name, header.value)
        }
        val body = request.body?.toRequestBody()
        builder.method(request.method.key, body)
        return builder.build()
    }
}
