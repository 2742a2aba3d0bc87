package misc

/** A tap on a list item (kind 2: of the common list screen): the item goes on to the screen's action handler. */
class ItemClickLambda(@JvmField val onAction: Function1<*, *>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onAction as Function1<Any?, Any?>)(item)
    }
}
