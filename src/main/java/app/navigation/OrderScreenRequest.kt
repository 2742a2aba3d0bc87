package app.navigation

import orders.CardSource

/**
 * Asks [navigator] for a screen about [order]; [kind] names the screen the trip screen opens
 * (6 the chat with the driver, 9 and 12 the trip actions' screens, 10 the driver contact).
 */
class OrderScreenRequest(
    @JvmField val navigator: TripNavigator,
    @JvmField val order: CardSource,
    @JvmField val kind: Int
) : java.util.function.Supplier<Any?> {
    /** The screen: the one the screen factory builds of that kind over the order, with the router's services. */
    override fun get(): Any? = app.ui.factory.ScreenFactory(navigator.router as app.ui.factory.ScreenProviderHost, order, kind).get()
}
