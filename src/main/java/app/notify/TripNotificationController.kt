package app.notify

/**
 * Tells the user of a trip's news while the trip screen runs: the listener it registers with the
 * screen's environment gets the trip's events; [release] stops it when the screen ends.
 */
class TripNotificationController(@JvmField val serviceProvider: Any?, @JvmField val presenter: Any?) {
    /** The events heard so far, until released. */
    @JvmField
    val events = ArrayList<Any?>()

    @JvmField
    var released = false

    private val listener = java.util.function.Consumer<Any?> { event ->
        if (!released) {
            events.add(event)
        }
    }

    fun listener(): java.util.function.Consumer<Any?> = listener

    fun release() {
        released = true
        events.clear()
    }
}
