package conditions

/** Tells whether an item meets the condition. */
fun interface Condition {
    fun test(item: Any?): Boolean
}
