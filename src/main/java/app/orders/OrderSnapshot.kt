package app.orders

import app.api.OrderDetails
import app.api.OrderLog
import app.model.EntityId

/**
 * The order as a trip list last showed it: its id, and the details and log that the trip's end
 * point is read from (under the names the trip list reads them by).
 */
class OrderSnapshot(
    @JvmField val id: EntityId?,
    @JvmField val vehicleModel: OrderDetails?,
    @JvmField val vehiclePlate: OrderLog?,
)
