/*
 * Filters found values by distance: kind 0 passes a GeoLocation at most 100 m from the given
 * location, and passes anything lacking coordinates on either side, including non-GeoLocation
 * values.
 */
package lookupsteps

import android.location.Location
import app.model.GeoLocation

/** Keeps found locations; [kind] 0: those within 100 m of [location] (values without a location pass). */
class LocationFilter(private val location: GeoLocation, val kind: Int) : java.util.function.Predicate<Any?> {
    override fun test(value: Any?): Boolean = when (kind) {
        0 -> {
            val found = value as? GeoLocation
            if (found?.latitude == null || found.longitude == null || location.latitude == null || location.longitude == null) {
                true
            } else {
                val result = FloatArray(1)
                // distanceBetween writes metres into result[0]; a place 150 m away gives 150f and
                // is dropped, one at exactly 100 m is kept.
                Location.distanceBetween(location.latitude!!, location.longitude!!, found.latitude!!, found.longitude!!, result)
                result[0] <= 100f
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
