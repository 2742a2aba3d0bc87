package app.clicks

import app.customer.ui2.TripInfoBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A click handler picked by kind. Kind 4: a tap on the trip info sheet's fade collapses the sheet.
 */
class ClickCallback(val owner: Any?, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        (owner as TripInfoBottomSheet).bottomSheetBehavior.G(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
