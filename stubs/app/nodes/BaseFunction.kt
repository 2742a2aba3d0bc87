// Stand-in for Compose's SemanticsModifierNode (minified as app.nodes.BaseFunction): a node that
// gives its semantics properties, and whether its descendants' semantics merge into its own.
package app.nodes

import app.properties.PropertyReceiver

interface BaseFunction {
    fun isMergingDescendants(): Boolean

    fun applyProperties(receiver: PropertyReceiver)
}
