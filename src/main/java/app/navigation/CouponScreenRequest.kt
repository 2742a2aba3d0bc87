package app.navigation

/**
 * Asks [navigator] for the coupon screen; [kind] names the screen. Its result is the coupon the
 * user picked, if any.
 */
class CouponScreenRequest(
    @JvmField val navigator: TripNavigator,
    @JvmField val kind: Int
) : java.util.function.Supplier<Any?> {
    /** The screen: the one the animator factory builds of that kind, with the router's services (16: the promo code). */
    override fun get(): Any? = app.ui.factory.AnimatorFactory(navigator.router as app.ui.factory.ScreenProviderHost, kind).get()
}
