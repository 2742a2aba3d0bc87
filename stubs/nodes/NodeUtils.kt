// Stand-in for Compose's node invalidation helpers (minified as nodes.NodeUtils): a node that is a
// View is invalidated as a View; any other node has no layer, layout or drawing to redo here.
package nodes

import android.view.View

object NodeUtils {
    /** The value of a composition local where the node stands. */
    @JvmStatic
    fun <T> currentValueOf(node: Any?, local: androidx.compose.runtime.CompositionLocal<T>): T =
        NodeLocals.currentValueOf(node, local)

    /** Redraws the node's layer. */
    @JvmStatic
    fun invalidateLayer(node: Any?) {
        (node as? View)?.invalidate()
    }

    /** Measures the node again. */
    @JvmStatic
    fun invalidateMeasurement(node: Any?) {
        (node as? View)?.requestLayout()
    }

    /** Draws the node again. */
    @JvmStatic
    fun invalidateDraw(node: Any?) {
        (node as? View)?.invalidate()
    }
}
