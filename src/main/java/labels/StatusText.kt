package labels

import app.api.OrderStatus
import app.events2.EventUtils

/** An order status as the customer reads it, in the given labels; no status gives no text. */
object StatusText {
    @JvmStatic
    fun describe(status: OrderStatus?, labels: StatusLabels): String? =
        if (status == null) null else EventUtils.resolveTypeName(status, labels)
}
