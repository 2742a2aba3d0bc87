package app.payment2

import orders.CardSource
import tracking.Tracker

/**
 * Reports each update of an order being tracked (kind 0: the order's status with each update) and
 * gives the update on, as a stream of one.
 */
class TrackingUpdateMapper(
    @JvmField val tracker: Any?,
    @JvmField val order: CardSource,
    @JvmField val lifecycle: Any?,
    @JvmField val kind: Int,
) : c70.i_2<Any?, Any?> {
    override fun apply_2(update: Any?): Any? {
        Tracker.track("Trip_Update_" + order.status())
        return z60.l.v(update)
    }
}
