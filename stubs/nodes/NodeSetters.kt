// Stand-in for Compose UI's ComposeUiNode.Companion: how a layout's node is made, and the setters
// that write its measure policy, composition locals, key hash and modifier.
package nodes

object NodeSetters {
    /** A node of the layout tree, as the setters write it. */
    class UiNode {
        @JvmField var measurePolicy: Any? = null
        @JvmField var locals: Any? = null
        @JvmField var compositeKeyHash: Int = 0
        @JvmField var modifier: Any? = null
    }

    @JvmField val constructor: () -> UiNode = { UiNode() }
    @JvmField val setMeasurePolicy: (UiNode, Any?) -> Unit = { node, policy -> node.measurePolicy = policy }
    @JvmField val setLocalMap: (UiNode, Any?) -> Unit = { node, locals -> node.locals = locals }
    @JvmField val setCompositeKeyHash: (UiNode, Int) -> Unit = { node, hash -> node.compositeKeyHash = hash }
    @JvmField val setModifier: (UiNode, Any?) -> Unit = { node, modifier -> node.modifier = modifier }

    @JvmField val CONSTRUCTOR = constructor
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val SET_LOCALS = setLocalMap
    @JvmField val SET_KEY_HASH = setCompositeKeyHash
    @JvmField val SET_MODIFIER = setModifier
}
