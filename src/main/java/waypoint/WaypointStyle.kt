package waypoint

import android.content.Context
import sn.com.senexpat.dakar.passager.R

/**
 * The look of a route waypoint on the map: A for pickup, B for drop-off, each with its marker
 * colour and the colour of the text on it.
 */
enum class WaypointStyle(
    @JvmField val color: (Context) -> Any,
    @JvmField val textColor: (Context) -> Any
) {
    A({ it.getColor(R.color.accent_positive) }, { it.getColor(R.color.color_maps_indicator_me_stroke) }),
    B({ it.getColor(R.color.accent_negative) }, { it.getColor(R.color.color_maps_indicator_me_stroke) })
}
