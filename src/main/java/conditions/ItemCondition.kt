package conditions

/** Tells whether an item meets the condition: a predicate of the reactive library, as its filters take it. */
fun interface ItemCondition : c70.j_2<Any?> {
    override fun test(item: Any?): Boolean
}
