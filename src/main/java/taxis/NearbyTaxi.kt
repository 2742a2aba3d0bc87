package taxis

import com.google.android.gms.maps.model.LatLng

/**
 * A free taxi near the passenger, by id, where it is.
 */
class NearbyTaxi(
    @JvmField val id: String,
    @JvmField val position: LatLng?,
)
