// Stand-in for Compose's Modifier (here predicates.ElementChain): an ordered chain of elements.
package predicates

interface ElementChain {
    /** Folds the elements from first to last. */
    fun <R> fold(initial: R, operation: Function2<R, Item, R>): R

    /** Whether every element satisfies the predicate; stops at the first that does not. */
    fun allMatch(function: Function1<Item, Boolean>): Boolean
}
