// Stand-in for Compose's Modifier.Node (minified as predicates.BaseNode): a modifier element's
// node, attached to a layout node.
package predicates

abstract class BaseNode {
    @JvmField
    var isAttached: Boolean = false

    /** Whether a change of the node's state redraws or re-lays it out by itself. */
    open fun isAutoInvalidating(): Boolean = true
}
