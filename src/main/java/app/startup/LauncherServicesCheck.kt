package app.startup

import com.lanviren.taxi.customer.view.PassengerLauncherActivity

/**
 * The launcher's check of Google Play services: once [servicesAvailable], [proceed] goes on with
 * the start ([onReady]); until then it waits.
 */
class LauncherServicesCheck(@JvmField val activity: PassengerLauncherActivity, private val onReady: Runnable) {
    @JvmField
    var servicesAvailable: Boolean = false

    fun proceed() {
        if (servicesAvailable) {
            onReady.run()
        }
    }
}
