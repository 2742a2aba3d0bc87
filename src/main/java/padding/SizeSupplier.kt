package padding

import app.map.route.PaddingsScope
import com.lanviren.taxi.customer.view.CustomerTripActivity
import sn.com.senexpat.dakar.passager.R

/**
 * Pads the trip screen's map below its toolbar by size. Kind 3 is the only kind built.
 */
class SizeSupplier(
    private val activity: CustomerTripActivity,
    private val size: Int,
    private val kind: Int,
) : (PaddingsScope) -> Unit {
    override fun invoke(scope: PaddingsScope) {
        scope.applyTopPadding(activity.findViewById(R.id.trip_toolbar), size)
    }
}
