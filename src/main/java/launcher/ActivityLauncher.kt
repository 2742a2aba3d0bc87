package launcher

/**
 * Starts the app's screens for a result, with the transition they enter with.
 */
interface ActivityLauncher {
    fun start(screen: Class<*>, requestCode: Int, animation: Any?)

    fun showAddCreditCard(requestCode: Int, animation: Any?)
}
