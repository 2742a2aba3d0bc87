package carrier

/**
 * Collects what is known of the mobile operator, by key.
 */
class OperatorSink {
    @JvmField
    val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }
}
