package app.routing

import android.content.Context
import android.os.Build
import io.reactivex.rxjava3.core.ObservableSource

/**
 * Reports an emulator from how the device names itself: kind 0 by its hardware (goldfish or
 * ranchu), kind 1 by its model and manufacturer.
 */
class IdentityEmulatorCheck(private val context: Context?, private val kind: Int) : RouteProvider {
    override fun getRoute(): ObservableSource<*> = CheckRoute {
        when (kind) {
            0 -> Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
            else -> Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for") ||
                Build.MANUFACTURER.contains("Genymotion")
        }
    }
}
