package app.trips

import app.time.Clock

/**
 * The trips list; its [clock] tells the current time in milliseconds.
 */
class Trips(@JvmField val clock: Clock)
