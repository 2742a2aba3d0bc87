package convert

/** Turns one item of a repeated field into the value a list holds. */
fun interface ItemConverter {
    fun convert(item: Any?): Any?
}
