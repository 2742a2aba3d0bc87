package app.orders

import app.model.EntityId

/** The order as a trip list last showed it: its id and the vehicle that serves it. */
class OrderSnapshot(
    @JvmField val id: EntityId?,
    @JvmField val vehicleModel: String?,
    @JvmField val vehiclePlate: String?,
)
