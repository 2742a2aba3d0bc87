package registry

/**
 * The user's saved places by id, in their order; notifyChanged emits them.
 */
class SavedPlacesRegistry {
    @JvmField
    val places: Any = LinkedHashMap<Any?, Any?>()

    @JvmField
    val subject = y70.b_2.I<Any>()

    fun put(id: Any?, place: Any?) {
        (places as LinkedHashMap<Any?, Any?>)[id] = place
    }

    fun notifyChanged() {
        subject.onNext(ArrayList((places as LinkedHashMap<*, *>).values))
    }
}
