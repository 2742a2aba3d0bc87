package app.map.markers

import app.map.labels.TextLabel
import app.map.views.MarkerView

/**
 * A marker the trip map draws: where it stands, whether it shows, its label, and its handle once
 * the map has drawn it (null before that and after it is removed).
 */
interface TripMapMarker {
    val point: Any?

    var visible: Boolean

    val handle: Handle?

    fun setLabel(label: TextLabel?)

    /** Takes the marker off the map: its view is hidden and the handle dropped. */
    fun remove()

    /** A drawn marker: the view that shows it. */
    class Handle(@JvmField val view: MarkerView)
}
