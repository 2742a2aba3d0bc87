package trips

/**
 * Told of a trip's status; [id] names the callback, and callbacks are ordered by it.
 */
open class TripStatusListener(@JvmField val id: String)
