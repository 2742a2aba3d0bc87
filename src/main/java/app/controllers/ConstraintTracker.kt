package app.controllers

/**
 * Tracks one state a work constraint depends on (network, battery, storage): its listeners, told
 * of each change, and the state last read. Tracking runs while there are listeners.
 */
abstract class ConstraintTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<Any?>()

    @JvmField
    var currentState: Any? = null

    /** The state as it is now. */
    abstract fun readState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()
}
