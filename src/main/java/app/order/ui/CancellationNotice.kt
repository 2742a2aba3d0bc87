package app.order.ui

import app.api.OrderStatus

/** What the trip screen tells of a cancelled order: its status, why, and the two lines shown. */
open class CancellationNotice(
    @JvmField val status: OrderStatus?,
    @JvmField val reason: Any?,
    @JvmField val title: Any?,
    @JvmField val details: Any?,
)
