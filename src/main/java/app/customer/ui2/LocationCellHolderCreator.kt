/*
 * Row factory that wraps each inflated view in a new WaypointHolder.
 */
package app.customer.ui2

import android.view.View

object LocationCellHolderCreator : Function1<View, WaypointHolder> {
    override fun invoke(view: View): WaypointHolder {
        return WaypointHolder(view)
    }
}
