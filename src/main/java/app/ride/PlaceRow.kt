package app.ride

import app.places.PlaceItem

/**
 * One place row of the ride screen: the place, the resources it is drawn with and its icon name.
 */
class PlaceRow(
    @JvmField val place: PlaceItem,
    @JvmField val resources: Any?,
    @JvmField val icon: String,
)
