package requests

/**
 * A request's three limits. Limits are values: two with the same parts are equal.
 */
data class Limits(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) {
    /** A builder that starts from these limits. */
    fun toBuilder(): LimitsBuilder {
        val builder = LimitsBuilder()
        builder.first = first
        builder.second = second
        builder.third = third
        return builder
    }
}
