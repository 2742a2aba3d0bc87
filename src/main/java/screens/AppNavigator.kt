package screens

import app.navigation.TransitionType

/** Opens the app's screens (activities) with the given request and enter animation. */
interface AppNavigator {
    fun open(screen: Class<*>, request: Int, transition: TransitionType?)

    /** Goes back to the navigator's first screen. */
    fun reset()
}
