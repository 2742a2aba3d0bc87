package app.dispatch

/**
 * The host of a text field's input: the one modifier node attached to it, if any.
 */
class TextInputHost {
    @JvmField
    var inputNode: TextInputModifierNode? = null

    /** Takes [node] off the host, if it is the one attached. */
    fun detach(node: TextInputModifierNode) {
        if (inputNode === node) inputNode = null
    }
}
