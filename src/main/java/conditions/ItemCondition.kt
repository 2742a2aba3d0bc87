package conditions

/** Tells whether an item meets the condition. */
fun interface ItemCondition {
    fun test(item: Any?): Boolean
}
