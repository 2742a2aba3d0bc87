package app.operations

import app.customer.ui.RouteInfoItem
import app.ride.session.SessionTexts
import app.utils.OperationItem
import formats.FormatKit
import formatting.AmountFormatter
import texts.TripLabels
import java.util.function.Function

/**
 * Maps an operation that the trip screen offers to its row (kind 2, the trip screen's operations
 * list): the operation's action, what it carries, and the titles the session's texts give it. The
 * formats are the session's, for the route message a changed coupon's row may show.
 */
class OperationItemMapper(
    @JvmField val texts: SessionTexts,
    @JvmField val numberFormats: Any?,
    @JvmField val priceFormats: Any?,
    @JvmField val kind: Int,
) : Function<Any?, Any?> {

    /** The rows' titles, read from the session's texts. */
    private val labels = object : TripLabels {
        override fun couponTitle(): String? = texts.promoText()
        override fun changeCouponTitle(): String? = texts.promoText()
        override fun infoTitle(): String? = texts.tripDetailsTitle()
        override fun routeTitle(): String? = texts.shareTitle()
        override fun cancelTitle(): String? = texts.cancelTripText()
        override fun withAmount(message: String?, amount: String?): String? =
            if (amount == null) message else if (message == null) amount else "$message, $amount"
    }

    override fun apply(value: Any?): Any? {
        val item = value as OperationItem
        return RouteInfoItem(item.action, item.payload, labels, numberFormats as? FormatKit, priceFormats as? AmountFormatter)
    }
}
