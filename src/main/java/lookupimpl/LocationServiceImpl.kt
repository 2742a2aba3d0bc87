package lookupimpl

import app.model.GeoLocation
import lookup.LocationService
import reactive.MaybeStream

/** The location service over its lookup client (the geo search client) and the sender of the user's location. */
class LocationServiceImpl(@JvmField val client: Client) : LocationService {
    /** What sends the user's location, as SwitchFunction 19 reaches it; nothing gives one yet. */
    lateinit var api: Sender

    /** Finds the places within a radius in metres of a location; nothing when none is there. */
    interface Client {
        fun query(location: GeoLocation, radius: Long): MaybeStream<Any?>
    }

    /** Sends the user's location; completes once it is delivered, or fails after the timeout (ms). */
    interface Sender {
        fun sendLocation(location: GeoLocation, timeoutMillis: Long): io.reactivex.rxjava3.core.Completable
    }
}
