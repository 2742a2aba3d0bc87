// Stand-in for Compose's Modifier.Element (minified as predicates.Item): one link of an ElementChain.
package predicates

interface Item : ElementChain {
    override fun <R> fold(initial: R, operation: Function2<R, Item, R>): R = operation.invoke(initial, this)

    override fun allMatch(function: Function1<Item, Boolean>): Boolean = function.invoke(this)
}
