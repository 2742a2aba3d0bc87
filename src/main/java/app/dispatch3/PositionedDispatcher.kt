package app.dispatch3

/**
 * Tells the listeners of laid-out nodes where they now sit, once per layout pass: a pass asks for
 * one dispatch by setting [pendingCallback]; [dispatch] runs each listener once.
 */
class PositionedDispatcher {
    @JvmField
    var pendingCallback: Any? = null

    private val listeners = ArrayList<Runnable>()

    fun add(listener: Runnable) {
        listeners.add(listener)
    }

    fun dispatch() {
        val current = ArrayList(listeners)
        for (listener in current) {
            listener.run()
        }
    }
}
