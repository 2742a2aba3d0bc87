// Stand-in for a JOSE library's compact JWE parts as the 3-D Secure challenge flow uses them:
// Base64URL parts (JoseParts), the protected header, the encrypted message and its decrypted
// payload, the content encryption methods and the decryption error.
package app.jose

import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.util.Base64

/**
 * One Base64URL part of a compact serialization, kept as its text.
 */
class JoseParts(@JvmField val text: String) {
    fun decode(): ByteArray = Base64.getUrlDecoder().decode(text)

    override fun toString(): String = text

    companion object {
        /**
         * The dot-separated parts of a compact serialization; an empty part is kept as empty text.
         */
        @JvmStatic
        fun split(s: String): Array<JoseParts?> = s.split('.').map { JoseParts(it) }.toTypedArray()

        @JvmStatic
        fun encode(bytes: ByteArray): JoseParts =
            JoseParts(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes))
    }
}

/**
 * How content is encrypted ("enc"), with its content key length.
 */
enum class ContentEncryption(@JvmField val id: String, @JvmField val keyBits: Int) {
    A128CBC_HS256("A128CBC-HS256", 256),
    A192CBC_HS384("A192CBC-HS384", 384),
    A256CBC_HS512("A256CBC-HS512", 512),
    A128GCM("A128GCM", 128),
    A192GCM("A192GCM", 192),
    A256GCM("A256GCM", 256);

    val isGcm: Boolean get() = id.endsWith("GCM")

    companion object {
        /** The method whose key is the tail of a longer shared secret. */
        @JvmField
        val TRUNCATED_KEY = A128GCM

        @JvmStatic
        fun of(id: String?): ContentEncryption? = values().firstOrNull { it.id == id }
    }
}

/**
 * A JWE protected header: its algorithm, content encryption and compression, and the part it was
 * read from.
 */
class EncryptedHeader(
    @JvmField val algorithm: String?,
    @JvmField val encryptionMethod: ContentEncryption?,
    @JvmField val compression: String?,
    private val json: JSONObject,
    private val parsedFrom: JoseParts,
) {
    fun encode(): JoseParts = parsedFrom

    override fun toString(): String = json.toString()

    companion object {
        @JvmStatic
        @Throws(ParseException::class)
        fun parse(part: JoseParts): EncryptedHeader {
            val json = try {
                JSONObject(String(part.decode(), StandardCharsets.UTF_8))
            } catch (e: Exception) {
                throw ParseException(e.message ?: "Invalid header", 0)
            }
            if (!json.has("enc")) throw ParseException("Missing \"enc\" in header", 0)
            return EncryptedHeader(json.optString("alg", null), ContentEncryption.of(json.optString("enc", null)), json.optString("zip", null), json, part)
        }
    }
}

/**
 * A JWE in compact form; state 2 once parsed (encrypted), 3 once decrypted.
 */
class EncryptedMessage {
    lateinit var header: EncryptedHeader
    @JvmField var encryptedKey: JoseParts? = null
    @JvmField var iv: JoseParts? = null
    lateinit var cipherText: JoseParts
    @JvmField var authTag: JoseParts? = null
    @JvmField var state: Int = 0
    lateinit var payload: DecryptedPayload
}

class DecryptedPayload(@JvmField val bytes: ByteArray) {
    override fun toString(): String = String(bytes, StandardCharsets.UTF_8)
}

class EncryptionException(message: String?, cause: Throwable? = null) : Exception(message, cause)
