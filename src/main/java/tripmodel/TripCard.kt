package tripmodel

import app.api.OrderStatus
import app.model.Amount

/**
 * One trip as its card shows it: the order status and whether it is shown, the price and the
 * amount paid, when it is, where from and to, and the title of its action (none when null).
 */
class TripCard(
    @JvmField val status: OrderStatus?,
    @JvmField val showStatus: Boolean,
    @JvmField val price: Amount?,
    @JvmField val paid: Amount?,
    @JvmField val time: Long,
    @JvmField val from: Any?,
    @JvmField val to: Any?,
    @JvmField val actionTitle: String?,
)
