package app.map.markers

import app.events.Marker

/** A waypoint's marker on the trip map: its kind, its style tag (pickup, stop, drop-off) and its point. */
class WaypointMarker(@JvmField val kind: Int, @JvmField val tag: String, @JvmField val point: Any?) : Marker
