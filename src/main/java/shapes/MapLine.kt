package shapes

import com.google.android.gms.maps.model.LatLng

/**
 * A line to draw on the map, through its points.
 */
class MapLine(@JvmField val points: List<LatLng>)
