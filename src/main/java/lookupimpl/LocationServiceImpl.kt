package lookupimpl

import app.model.GeoLocation
import lookup.LocationService
import reactive.MaybeStream

/** The location service over its lookup client. */
class LocationServiceImpl(@JvmField val client: Client) : LocationService {
    /** Finds the place nearest a location, within a radius in metres; nothing when none is there. */
    interface Client {
        fun query(location: GeoLocation, radius: Long): MaybeStream<Any?>
    }
}
