package app.orders

import orders.CardSource
import passenger.notify.NotificationLifecycle

/**
 * Takes the closed orders that the notifications' filter passes: the order's notification is
 * cleared (cancelled, and kept as cleared) under the order's id.
 */
class OrderConsumer(@JvmField val lifecycle: NotificationLifecycle) : c70.f_2<Any?> {
    override fun accept(value: Any?) {
        val card = value as CardSource
        lifecycle.cancelNotification(card.details().id.toString())
    }
}
