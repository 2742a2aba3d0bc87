package app.trips

import app.time.Clock

/**
 * The trips list; its [clock] tells the current time in milliseconds.
 */
interface Trips {
    val clock: Clock
}
