// Stand-in for Compose's SemanticsModifierNode: a node that
// gives its semantics properties, and whether its descendants' semantics merge into its own.
package app.nodes

import app.properties.PropertyReceiver

interface SemanticsModifierNode {
    fun isMergingDescendants(): Boolean

    fun applyProperties(receiver: PropertyReceiver)
}
