// Stand-in for Compose's KeyboardActions: what the keyboard's action keys do; DEFAULT does nothing
// of its own.
package text

class InputActions {
    companion object {
        @JvmField
        val DEFAULT = InputActions()
    }
}
