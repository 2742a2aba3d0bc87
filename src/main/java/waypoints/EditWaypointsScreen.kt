package waypoints

/** The screen that edits a trip's waypoints, under the name its activity gives it. */
typealias EditWaypointsScreen = app.waypoints.WaypointsHost
