package combiners

import c70.c_2

/**
 * Combines the latest values of two streams into a pair (first, second), as a screen shows them
 * together; kinds 6 (the order form's changes with the tariff selection) and 26 (two feeds of one
 * store) both do this.
 */
class PairCombiner(@JvmField val kind: Int) : c_2<Any?, Any?, Any?> {
    override fun apply(first: Any?, second: Any?): Any? = Pair(first, second)
}
