// Stand-in for Compose's subcompose node state (here subcompose.SubcompositionNodeState): the
// composition the node's content was composed in, whether the node is active (its state), and
// whether it must compose again.
package subcompose

import app.compose.MutableValue

class SubcompositionNodeState(@JvmField var composition: NodeComposition?) {
    /** A composition that can be let go of: its content is disposed. */
    interface NodeComposition {
        fun release()
    }

    private class ActiveState(override var value: Any?) : MutableValue

    @JvmField
    val active: MutableValue = ActiveState(true)

    @JvmField
    var forceRecompose: Boolean = false
}
