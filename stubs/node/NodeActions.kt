// Stand-in for Compose's semantics invalidation (minified as node.NodeActions): a node's semantics
// are read again; a node that is a View is redrawn, so its accessibility state is refreshed.
package node

import android.view.View

object NodeActions {
    @JvmStatic
    fun invalidate(node: Any?) {
        (node as? View)?.invalidate()
    }
}
