package bu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import sn.com.senexpat.dakar.passager.R

/**
 * Holds the inflated stop waypoint marker and its number. MapPointStyler sets the number and
 * draws root into a bitmap.
 */
class StopWaypointView(context: Context) {

    @JvmField
    val root = LayoutInflater.from(context)
        .inflate(R.layout.map_stop_waypoint_marker, null) as ViewGroup
    @JvmField
    val number = root.findViewById<TextView>(R.id.map_stop_waypoint_number)
}
