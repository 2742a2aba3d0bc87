// Stand-in for the card SDK's request codes: the activity request code of a payment request, derived
// from its key so that the result can be matched to it (16 bits, as request codes must be).
package util

object RequestCodes {
    @JvmStatic
    fun from(requestKey: String): Int = requestKey.hashCode() and 0xffff
}
