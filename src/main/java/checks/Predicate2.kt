package checks

/**
 * A test of one value that answers with a Boolean.
 */
fun interface Predicate2 {
    fun invoke(value: Any?): Boolean?
}
