package markers

/**
 * The map markers by id, in the order they were added; subject emits the markers after each
 * change.
 */
class MarkerRegistry {
    @JvmField
    val items: Any = LinkedHashMap<Any?, Any?>()

    @JvmField
    val subject: Any = y70.h_2<Any>()
}
