package lookupimpl

import app.model.GeoLocation
import lookup.LocationService
import reactive.MaybeStream

/** The location service over its lookup client. */
class LocationServiceImpl(@JvmField val client: Client) : LocationService {
    /** The client, under the name the callers that send a location through it use. */
    val api: Client
        get() = client

    /** Finds the place nearest a location, within a radius in metres; nothing when none is there. */
    interface Client {
        fun query(location: GeoLocation, radius: Long): MaybeStream<Any?>

        /** Sends the user's location; completes once it is delivered, or fails after the timeout (ms). */
        fun sendLocation(location: GeoLocation, timeoutMillis: Long): io.reactivex.rxjava3.core.Completable
    }
}
