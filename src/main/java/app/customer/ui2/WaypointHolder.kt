package app.customer.ui2

import android.view.View
import app.recycler.ListRowHolder

/**
 * A row of the waypoint list: it holds the row's view for the list to bind.
 */
class WaypointHolder(itemView: View) : ListRowHolder(itemView)
