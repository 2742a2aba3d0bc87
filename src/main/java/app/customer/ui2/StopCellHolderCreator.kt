/*
 * Row factory that wraps each inflated view in a new StopWaypointViewHolder.
 */
package app.customer.ui2

import android.view.View

object StopCellHolderCreator : Function1<View, StopWaypointViewHolder> {
    override fun invoke(view: View): StopWaypointViewHolder {
        return StopWaypointViewHolder(view)
    }
}
