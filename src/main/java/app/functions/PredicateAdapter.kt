package app.functions

import java.util.function.LongPredicate
import java.util.function.Predicate

/**
 * Applies a time check to the value of a map entry. Kind 14, the only kind built, tests entries
 * whose value is a recorded time.
 */
class PredicateAdapter(private val check: LongPredicate, private val kind: Int) : Predicate<Map.Entry<*, *>> {
    override fun test(entry: Map.Entry<*, *>): Boolean = check.test(entry.value as Long)
}
