package launcher

import com.lanviren.taxi.customer.application.PassengerApp
import logging.Logger

/**
 * The app's launcher shortcuts: the application they belong to, and the log of what went wrong.
 */
class LauncherShortcuts(@JvmField val app: PassengerApp) {
    @JvmField
    val logger: Logger = Logger.forClass(LauncherShortcuts::class.java)
}
