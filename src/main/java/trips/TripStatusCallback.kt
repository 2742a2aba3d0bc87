package trips

/**
 * Told of a trip's status; [id] names the callback, and callbacks are ordered by it.
 */
open class TripStatusCallback(@JvmField val id: String)
