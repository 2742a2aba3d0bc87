package app.stores

import api.ApiClient
import app.api.UpdateOrderPassengerRequest
import app.model.EntityId
import app.prefs.Preferences

/** A trip's tips: sends the amount the user gives to the server, for the order. */
class TipsRepository(@JvmField val api: ApiClient, @JvmField val preferences: Preferences) {
    /** Sends the tips of an order (its company serves it); completes once the server has them. */
    fun updateTips(orderId: EntityId?, companyId: EntityId?, total: Double): z60.a_2 {
        val request = UpdateOrderPassengerRequest()
        request.orderId = orderId
        request.tips = total
        return z60.a_2.of(api.api.execute(request).ignoreElement())
    }
}
