package places

/**
 * The markers of places by place id; subject emits the markers after each change, and currentKey
 * is the place in focus.
 */
class PlaceMarkerRegistry {
    @JvmField
    val markers: Any = HashMap<Any?, Any?>()

    @JvmField
    val subject: Any = y70.h_2<Any>()

    @JvmField
    var currentKey: String? = null
}
