package analytics

/**
 * One analytics event as it is built: its name, where it comes from and goes to, its named
 * properties (texts and numbers, in the order they were put) and the revenue it brings in, with
 * the revenue's currency.
 */
class AnalyticsEvent {
    @JvmField
    var event: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var target: String? = null

    @JvmField
    val properties = LinkedHashMap<String, Any?>()

    @JvmField
    var revenue: Double? = null

    @JvmField
    var currency: String? = null

    fun putString(key: String, value: String?) {
        properties[key] = value
    }

    fun putNumber(key: String, value: Double?) {
        properties[key] = value
    }

    /** Puts the value's name (an enum constant's name, or the value as text; null stays null). */
    fun putNamed(value: Any?, key: String) {
        properties[key] = if (value is Enum<*>) value.name else value?.toString()
    }

    override fun toString() = "AnalyticsEvent($event, $properties, revenue=$revenue $currency)"
}
