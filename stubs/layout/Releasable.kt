// Stand-in for Compose UI's LayoutNode as the layout code reaches it: whether it is attached, its
// lookahead root, and its measure passes with the requests to measure it again.
package layout

open class Releasable {
    /** One measure pass of the node: whether its children must be measured again. */
    class MeasurePass {
        @JvmField var childrenDirty = false
    }

    /** The node's measure and layout state. */
    class NodeDelegate {
        @JvmField val measurePass = MeasurePass()
        @JvmField var lookaheadPass: MeasurePass? = null
        @JvmField var measurePending = false
        @JvmField var lookaheadMeasurePending = false
    }

    @JvmField val delegate = NodeDelegate()
    @JvmField var lookaheadRoot: Releasable? = null
    @JvmField var attached = false

    /** What the node shows: its content holder, once set. */
    @JvmField var content: Any? = null

    fun isAttached(): Boolean = attached

    fun contentHolder(): Any? = content

    fun isMeasurePending(): Boolean = delegate.measurePending

    companion object {
        /** Asks for the node to be measured again; the mask gives the defaulted arguments. */
        @JvmStatic
        fun requestRemeasure(node: Releasable, forceRequest: Boolean, mask: Int) {
            node.delegate.measurePending = true
        }

        /** Asks for the node's lookahead pass to be measured again. */
        @JvmStatic
        fun requestLookaheadRemeasure(node: Releasable, forceRequest: Boolean, mask: Int) {
            node.delegate.lookaheadMeasurePending = true
            node.delegate.lookaheadPass?.childrenDirty = true
        }
    }
}
