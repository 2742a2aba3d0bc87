package app.controllers

/**
 * Decides whether a work's constraint is met from its tracker's state; when it is not, reason says
 * why the work stops.
 */
abstract class ConstraintController(@JvmField val tracker: ConstraintTracker, @JvmField val reason: Int) {
    /** Whether the state keeps the work from running. */
    abstract fun isConstrained(value: Any?): Boolean
}
