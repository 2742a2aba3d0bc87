/*
 * Wraps one DNS-over-HTTPS exchange as a single-value source: each subscription encodes the
 * query's question, posts it through the OkHttp client and emits the reply body. No scheduler is
 * applied here, so the blocking call runs on the subscribing thread.
 */
package dnsclient

import dnsmessage.DnsQuery
import dnswire.DnsMessageWriter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends a DNS query over HTTPS (kind 3: as a POST of the wire message) and gives the reply's
 * bytes; an HTTP failure is the error.
 */
class DnsCall(
    @JvmField val client: OkHttpClient,
    @JvmField val server: String,
    @JvmField val query: DnsQuery,
    @JvmField val kind: Int,
) : SingleSource<Any> {
    /**
     * Nothing is sent before subscribe, and each subscription sends its own request.
     */
    override fun subscribe(observer: SingleObserver<in Any>) {
        Single.fromCallable<Any> {
            // The id is always 0. A label over 63 bytes makes encode throw, and fromCallable hands
            // that to the observer as an error.
            val message = DnsMessageWriter.encode(0, query.question)
            val request = Request.Builder()
                .url(server)
                .header("Accept", "application/dns-message")
                .post(message.toRequestBody("application/dns-message".toMediaType()))
                .build()
            // use closes the response whether the bytes are read or the exception is thrown.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw java.io.IOException("DNS query failed: HTTP " + response.code)
                }
                response.body!!.bytes()
            }
        }.subscribe(observer)
    }
}
