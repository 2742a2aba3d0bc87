// Stand-in for the nodes that Compose's design-system composables emit (composition.UiNode): what
// the node is (its kind) and the values it shows; composables keep it in the composition.
package composition

import app.compose.Composer

class UiNode(@JvmField val kind: String) {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    companion object {
        /** Emits a node of the kind with the values (made on first composition, updated after). */
        @JvmStatic
        fun emit(composer: Composer, kind: String, vararg values: Pair<String, Any?>): UiNode {
            composer.startNode()
            if (composer.inserting) {
                composer.createNode({ UiNode(kind) })
            } else {
                composer.useNode()
            }
            val node = composer.currentNode as UiNode
            for ((name, value) in values) {
                node.values[name] = value
            }
            composer.end(true)
            return node
        }
    }
}
