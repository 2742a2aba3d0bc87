package encoding

import android.util.Base64

/** Writes bytes as text; flags are android.util.Base64's (11: URL-safe, no padding, no wrap). */
object BinaryEncoding {
    @JvmStatic
    fun encode(flags: Int, bytes: ByteArray): String = Base64.encodeToString(bytes, flags)
}
