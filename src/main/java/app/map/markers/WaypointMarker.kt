package app.map.markers

/**
 * A waypoint's marker on the trip map (pickup, stop, drop-off): the overlay's marker under another
 * name, made alike (a kind, its style tag and its point) and drawn by the trip map's layer.
 */
typealias WaypointMarker = app.marker.AnimatedMarker
