/*
 * Applies one padding rule for the order summary screen, chosen by the fixed index. Index 0
 * applies the padding value at the top against the toolbar, and any other index applies it at the
 * bottom against the pickup view. The views are looked up again on every call.
 */
package app.customer.ui2

import app.map.route.PaddingsScope
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import sn.com.senexpat.dakar.passager.R

class DynamicPaddingsApplier (
    private val activity : CustomerOrderSummaryActivity,
    private val paddingValue : Int,
    private val index : Int,
) : (PaddingsScope) -> Unit {
    override fun invoke(scope : PaddingsScope) {
        val x = index
        val paddingValue1 = paddingValue
        val activity1 = activity
        when (x) {
            0 -> scope.applyTopPadding(
                activity1.findViewById(R.id.order_summary_toolbar),
                paddingValue1,
            )

            else -> scope.applyBottomPadding(
                activity1.findViewById(R.id.order_summary_pickup),
                paddingValue1,
            )

        }
    }
}
