package app.order.mappers

import app.api.DriverSession
import orders.CardSource
import java.util.function.Function
import java.util.function.Predicate

/**
 * The trip presenter's small stream steps, by kind: 4 maps a driver session to its driver's id;
 * 2 passes an active order, 3 passes notifications that are off (so they get asked for), 5 and 7
 * pass an order with a driver, 6 a closed order.
 */
class OrderMappers(@JvmField val kind: Int) : Function<Any?, Any?>, Predicate<Any?> {

    override fun apply(o: Any?): Any? = when (kind) {
        4 -> (o as DriverSession).driver.driverId
        else -> o
    }

    override fun test(o: Any?): Boolean = when (kind) {
        2 -> (o as CardSource).isActive
        3 -> !(o as Boolean)
        6 -> (o as CardSource).isClosed
        else -> (o as CardSource).hasDriver()
    }
}
