// Stand-in for the card SDK's POST request block: posts the body with its content type to the
// client's address and gives the response (status, headers, body text).
package network

import app.http.HttpResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

class PostLambda(
    @JvmField val client: ChallengeHttpClient,
    @JvmField val body: String,
    @JvmField val contentType: String,
    /** Extra request headers, or null for none. */
    @JvmField val headers: Map<String, String>?,
) : suspend (CoroutineScope) -> HttpResponse {
    override suspend fun invoke(scope: CoroutineScope): HttpResponse {
        val connection = URL(client.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() }
            val responseHeaders = connection.headerFields.entries
                .filter { it.key != null }
                .map { "${it.key}: ${it.value.joinToString(",")}" }
            return HttpResponse(code, responseHeaders, text)
        } finally {
            connection.disconnect()
        }
    }
}
