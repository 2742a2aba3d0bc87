// Stand-in for Compose's text input session (minified as textinput.SessionHandle): its connection
// to the input method, released once.
package textinput

class SessionHandle(private val onRelease: (Any) -> Unit) {
    @JvmField
    var connection: Any? = null

    fun release(pending: Any) {
        onRelease(pending)
    }
}
