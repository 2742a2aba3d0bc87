// Stand-in for gRPC's base64 query encoding (minified as encoding.QueryEncoding): URL-safe base64
// without padding.
package encoding

class QueryEncoding private constructor() {
    fun encode(bytes: ByteArray): String =
        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    companion object {
        @JvmField
        val DEFAULT: QueryEncoding = QueryEncoding()
    }
}
