package app.listeners

import android.view.View
import app.customer.ui2.TripInfoBottomSheet

/**
 * A layout listener picked by kind. Kind 4: each layout of the trip info sheet's container
 * recomputes the sheet's peek height.
 */
class LayoutChangeListener(val owner: Any?, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        (owner as TripInfoBottomSheet).updatePeekHeight()
    }
}
