package shapes

import com.google.android.gms.maps.model.LatLng

/**
 * A closed area to draw on the map, by its corners.
 */
class MapShape(@JvmField val points: List<LatLng>)
