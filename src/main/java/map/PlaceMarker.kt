package map

/**
 * A marker of a place on the map; data is the place.
 */
class PlaceMarker(@JvmField val data: Any?)
