package requests

/**
 * Builds a request's Limits part by part.
 */
class LimitsBuilder {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
}
