// Stand-in for Compose's node invalidation helpers (minified as nodes.NodeUtils): a node that is a
// View is invalidated as a View; any other node has no layer, layout or drawing to redo here.
package nodes

import android.view.View

object NodeUtils {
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
