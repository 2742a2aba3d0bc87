package model

import app.model.Waypoint

/**
 * Asks the server for a route between two waypoints, looking within [radius] metres of each.
 */
class RouteRequest {
    @JvmField var from: Waypoint? = null
    @JvmField var to: Waypoint? = null
    @JvmField var radius: Double = 0.0
}
