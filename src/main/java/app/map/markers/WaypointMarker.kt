package app.map.markers

import app.events.Marker
import app.map.labels.TextLabel

/** A waypoint's marker on the trip map: its kind, its style tag (pickup, stop, drop-off) and its point. */
class WaypointMarker(@JvmField val kind: Int, @JvmField val tag: String, override val point: Any?) : Marker, TripMapMarker {
    override var visible = false

    override var handle: TripMapMarker.Handle? = null

    /** The text shown on the marker (a stop's number), or null for none. */
    @JvmField
    var label: TextLabel? = null

    override fun setLabel(label: TextLabel?) {
        this.label = label
    }

    override fun remove() {
        handle?.view?.setVisible(false)
        handle = null
    }
}
