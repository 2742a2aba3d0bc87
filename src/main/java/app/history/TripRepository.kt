package app.history

/** The user's trips as the data component keeps them: the orders seen, by id. */
class TripRepository {
    @JvmField
    val trips: MutableMap<Any?, Any?> = LinkedHashMap()
}
