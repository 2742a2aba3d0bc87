package app.modifiers

/** A node of a modifier chain, attached to its layout while [isAttached]. */
open class ModifierNode {
    @JvmField
    var isAttached: Boolean = false
}
