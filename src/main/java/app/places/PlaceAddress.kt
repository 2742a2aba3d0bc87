package app.places

import app.model.GeoLocation

/** An address shown as a point on the map: its id, where it is and its text. */
class PlaceAddress(
    @JvmField val id: Int,
    @JvmField val location: GeoLocation?,
    private val text: String?,
) {
    fun getText(): String? = text
}
