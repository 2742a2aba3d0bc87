package app.navigation

/**
 * Asks [navigator] for the trip details screen showing [details]; [kind] names the screen.
 */
class DetailsScreenRequest(
    @JvmField val navigator: TripNavigator,
    @JvmField val details: Any?,
    @JvmField val kind: Int
)
