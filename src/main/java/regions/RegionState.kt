package regions

import app.api.RegionInfoResponse
import com.google.android.gms.maps.model.LatLng

/**
 * The service region at the pickup: where it was looked up and what the server said about it.
 * [NONE] stands for no region; [EMPTY] for a lookup that found nothing. [skipWaypoints] caches
 * whether the region lets the passenger skip the stops.
 */
class RegionState(
    @JvmField val location: LatLng?,
    @JvmField val info: RegionInfoResponse?,
) {
    @JvmField
    var skipWaypoints: Any? = null

    /** The region, as the server described it (the same as [info]); the card link reads its info through it. */
    @JvmField
    val region: RegionInfoResponse? = info

    companion object {
        @JvmField
        val NONE = RegionState(null, null)

        @JvmField
        val EMPTY = RegionState(null, null)
    }
}
