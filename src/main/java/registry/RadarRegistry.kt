package registry

/**
 * The radar items by id: updates emits a changed item, removals the id of a removed one, and
 * errorReporter hears of removals of items that are not there.
 */
class RadarRegistry(@JvmField val errorReporter: Any?) {
    @JvmField
    val items: Any = HashMap<Any?, Any?>()

    @JvmField
    val updates: Any = y70.h_2<Any>()

    @JvmField
    val removals: Any = y70.h_2<Any>()
}
