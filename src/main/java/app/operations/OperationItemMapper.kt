package app.operations

import app.order.ui.TripAction
import app.ride.session.SessionTexts
import app.utils.OperationItem
import java.util.function.Function

/**
 * Maps an operation that the trip screen offers to its row: the operation with the title it is
 * shown under (kind 2, the trip screen's operations list). The formats are the session's, for the
 * values a row shows.
 */
class OperationItemMapper(
    @JvmField val texts: SessionTexts,
    @JvmField val numberFormats: Any?,
    @JvmField val priceFormats: Any?,
    @JvmField val kind: Int,
) : Function<Any?, Any?> {

    /** One row of the operations list. */
    class OperationRow(@JvmField val item: OperationItem, @JvmField val title: String?)

    override fun apply(value: Any?): Any? {
        val item = value as OperationItem
        val title = when (item.action) {
            TripAction.USE_COUPON, TripAction.CHANGE_COUPON -> texts.promoText()
            TripAction.SHOW_TRIP_DETAILS -> texts.infoTitle()
            TripAction.SHARE_ORDER -> texts.optionsTitle()
            TripAction.CANCEL_TRIP -> texts.cancelTripText()
        }
        return OperationRow(item, title)
    }
}
