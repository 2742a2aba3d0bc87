package app.callbacks

import app.async.EtaSubscription
import app.core2.OrderRepository
import app.dispatch13.DispatchWrapper

/**
 * The account's service: the ETA subscription, the metadata repository and the order repository
 * it reads through; a new one per call of the module.
 */
class AccountServiceDependencies(
    @JvmField val subscription: EtaSubscription,
    @JvmField val repository: DispatchWrapper,
    @JvmField val orderRepository: OrderRepository
) {
    companion object
}
