package app.trips

/**
 * The trips list; its [clock] tells the current time in milliseconds.
 */
class Trips(@JvmField val clock: Clock) {
    fun interface Clock {
        fun now(): Long
    }
}
