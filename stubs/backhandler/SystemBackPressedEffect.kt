// Stand-in for the design system's back-press effect (minified as backhandler.SystemBackPressedEffect):
// while the composable is shown, a system back press runs the handler; the latest one is kept for
// the host to call.
package backhandler

object SystemBackPressed {
    @JvmStatic
    var handler: (() -> Unit)? = null

    /** What the host calls on a system back press: the current handler, if any. */
    @JvmStatic
    fun dispatch(): Boolean {
        val current = handler ?: return false
        current()
        return true
    }
}

fun SystemBackPressedEffect(onBack: () -> Unit) {
    SystemBackPressed.handler = onBack
}
