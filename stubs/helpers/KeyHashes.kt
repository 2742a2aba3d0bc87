// Stand-in for Compose's key-hash update of a layout node: the hash is remembered and written to
// the node just made.
package helpers

import nodes.NodeSetters
import runtime.ComposeContext

object KeyHashes {
    @JvmStatic
    fun apply(hash: Int, composer: ComposeContext, value: Int, setter: (NodeSetters.UiNode, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        val node = composer.nodes.lastOrNull() as? NodeSetters.UiNode ?: return
        setter(node, value)
    }
}
