package regions

import app.model.GeoLocation

/** The key a location is looked up by among regions: the location itself, when it has coordinates. */
object RegionLookup {
    @JvmStatic
    fun keyFor(location: GeoLocation?): GeoLocation? =
        if (location?.latitude != null && location.longitude != null) location else null
}
