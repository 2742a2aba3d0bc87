package mobilemoney

/**
 * Turns a top-up's answer into its result: M-Pesa with its own mapping, every other method with
 * the fallback.
 */
class TopUpResponseMapper(
    @JvmField val mpesa: Mapping,
    @JvmField val fallback: Mapping,
) {
    fun interface Mapping {
        fun toResult(payload: Any?): Any?
    }
}
