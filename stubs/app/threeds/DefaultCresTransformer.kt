// Stand-in for the 3-D Secure SDK's message transformer state: whether the ACS-to-SDK counter is
// checked, and the counter itself.
package app.threeds

class DefaultCresTransformer(@JvmField val validateCounter: Boolean) {
    @JvmField
    var counterAtoS: Byte = 0

    companion object {
        /** A part of a message is valid when it is there and not blank. */
        @JvmStatic
        fun isValidPart(part: String?): Boolean = !part.isNullOrBlank()
    }
}
