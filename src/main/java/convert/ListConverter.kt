package convert

/**
 * Turns a repeated field's items into a list (the name TaggedWrapper gives Mapper; the app's
 * functions.Mapper stays the single-value function).
 */
interface ListConverter {
    fun convertList(list: Any?): Any?
}
