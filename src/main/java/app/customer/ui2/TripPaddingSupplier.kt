/*
 * Supplies route-map paddings for the trip screen. Kind 0 registers the padding sources into a
 * PaddingsScope, and kinds 1 and 2 are the per-view callbacks it registers. Each callback returns
 * 0 while the status view is hidden.
 */
package app.customer.ui2

import android.view.View
import android.view.ViewGroup
import app.map.route.PaddingsScope
import com.lanviren.taxi.customer.view.CustomerTripActivity
import kotlin.Pair
import sn.com.senexpat.dakar.passager.R

class TripPaddingSupplier(
    val activity: CustomerTripActivity,
    val heightSupplier: TripScreenFactory,
    val padding: Int,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Shortcut for kind 0; the padding and heightSupplier arguments come in the opposite order to
     * the primary constructor.
     */
    constructor(activity: CustomerTripActivity, padding: Int, heightSupplier: TripScreenFactory) :
        this(activity, heightSupplier, padding, 0)

    // Kind 0 fills the dynamic paddings scope; kinds 1 and 2 compute the bottom padding for a trip info view.
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val scope = input as PaddingsScope
            scope.addPadding(activity.findViewById<View>(R.id.order_creating_progress_container_panel), padding)
            scope.supplierPaddings.add(Pair(TripScreenFactory(activity, 10), padding))
            scope.viewPaddingSuppliers.add(Pair(activity.findViewById<View>(R.id.trip_info_status_container), TripPaddingSupplier(activity, heightSupplier, padding, 1)))
            scope.viewPaddingSuppliers.add(Pair(activity.findViewById<View>(R.id.trip_info_container), TripPaddingSupplier(activity, heightSupplier, padding, 2)))
            Unit
        }

        1 -> {
            val view = input as View
            // Example: supplier height 300, view height 120, bottom margin 16 and padding 24 give
            // 460. Without margin layout params, the margin counts as 0.
            if ((activity.statusLazy.value as View).visibility == View.VISIBLE) (heightSupplier() as Number).toInt() + view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + padding else 0
        }

        else -> {
            val view = input as View
            // Unlike kind 1, this kind does not add the info container's own height and margin.
            if ((activity.statusLazy.value as View).visibility == View.VISIBLE) (heightSupplier() as Number).toInt() + padding else 0
        }
    }
}
