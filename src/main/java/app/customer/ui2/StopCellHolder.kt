package app.customer.ui2

/** A stop's cell in the edit-stops list: the stop waypoint's view holder, under the name the list is typed by. */
typealias StopCellHolder = StopWaypointViewHolder
