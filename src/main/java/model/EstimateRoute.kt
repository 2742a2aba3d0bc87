package model

/**
 * A route as the fare estimate reads it: its legs (each a route of its own) and its distance and
 * duration.
 */
open class EstimateRoute {
    @JvmField
    var legs: List<EstimateRoute>? = null

    @JvmField
    var distance: Long = 0

    @JvmField
    var duration: Long = 0
}
