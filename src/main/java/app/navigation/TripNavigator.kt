package app.navigation

/**
 * Opens the screens the trip screen leads to: [show] opens one from its request and hands its
 * result to the handler, [perform] runs a contact action the same way; each ends when the screen
 * or action is done. [router] is the screen router it opens through.
 */
interface TripNavigator {
    val router: Any?

    fun show(screen: Any?, request: Any?, handler: Any?): z60.a_2

    fun perform(screen: Any?, request: Any?, handler: Any?): z60.a_2
}
