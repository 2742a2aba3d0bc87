package tracking

/**
 * The properties of one analytics event, by name, in the order they were put.
 */
class EventProperties {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    /** Stores [value] under [key]; an enum or other object is stored as its text. */
    fun put(value: Any?, key: String) {
        values[key] = value?.toString()
    }
}
