package model

/**
 * How long and how far a (metered part of a) trip is.
 */
class TripMetrics {
    @JvmField
    var duration: Long? = null

    @JvmField
    var distance: Long? = null
}
