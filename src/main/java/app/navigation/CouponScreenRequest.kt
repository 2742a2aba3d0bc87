package app.navigation

/**
 * Asks [navigator] for the coupon screen; [kind] names the screen. Its result is the coupon the
 * user picked, if any.
 */
class CouponScreenRequest(
    @JvmField val navigator: TripNavigator,
    @JvmField val kind: Int
)
