package app.navigation

/**
 * Asks [navigator] for the SOS screen that offers the two emergency numbers [first] and [second]
 * to call; [kind] names the screen.
 */
class SosScreenRequest(
    @JvmField val navigator: TripNavigator,
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val kind: Int
)
