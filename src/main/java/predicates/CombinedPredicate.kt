/*
 * Joins two element chains into one. Folding runs the first chain and feeds its result into the
 * second, allMatch short-circuits when the first chain fails, and equality, hashing and text are
 * built from the pair.
 */
package predicates

class CombinedPredicate constructor(val first: ElementChain,
                                    val second: ElementChain) : ElementChain {

    override fun <R> fold(initial: R,
                          operation: Function2<R, Item, R>): R =
            second.fold(first.fold(initial, operation), operation)

    override fun allMatch(function: Function1<Item, Boolean>): Boolean =
            first.allMatch(function) && second.allMatch(function)

    override fun equals(other: Any?): Boolean = other is CombinedPredicate &&
            other.first == this.first && other.second == this.second

    override fun hashCode(): Int =
            31 * second.hashCode() + first.hashCode()

    /**
     * Prints the folded items inside brackets, so a and b print as [a, b].
     */
    override fun toString(): String =
            StringBuilder("[")
                    .append(fold("", ToStringJoiner.instance))
                    .append(']')
                    .toString()
}
