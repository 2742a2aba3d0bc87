package app.trips

/**
 * The trips list; its [clock] tells the current time in milliseconds.
 */
interface Trips {
    val clock: Clock

    fun interface Clock {
        fun now(): Long
    }
}
