package factories

/** Makes the registry of factories an event-bus wrapper fills: factories by the class of what they make. */
object Factories {
    @JvmStatic
    fun create(): MutableMap<Any?, Any?> = LinkedHashMap()
}
