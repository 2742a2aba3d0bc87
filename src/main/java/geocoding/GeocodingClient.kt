package geocoding

import app.api.GeocodeRequest
import bus.RequestClient

/**
 * Geocodes points through the server: its settings give the locale of each request, and
 * [geocode] sends the request over the request client and gives the reply.
 */
class GeocodingClient(@JvmField val client: RequestClient, @JvmField val settings: Settings) {
    /** Where the current settings come from. */
    fun interface Settings {
        fun current(): Current
    }

    /** The settings in force: the locale places are named in. */
    fun interface Current {
        fun locale(): String?
    }

    fun geocode(request: GeocodeRequest): z60.s_2<*> = client.send(request)
}
