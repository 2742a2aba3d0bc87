/*
 * Does the same three-way mapping through the platform UiModeManager, which is looked up once from
 * the given PassengerApp at construction and then reused for every result.
 */
package app.callback

import android.app.UiModeManager
import com.lanviren.taxi.customer.application.PassengerApp
import app.config.RequestStatus as NightMode

class UiModeNightModeSetter(context: PassengerApp) : ResultCallback {
    val uiModeManager: UiModeManager = context.getSystemService(UiModeManager::class.java)

    override fun onResult(nightMode: NightMode) {
        uiModeManager.setApplicationNightMode(
            when (nightMode) {
                NightMode.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
                NightMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
                NightMode.DARK -> UiModeManager.MODE_NIGHT_YES
            }
        )
    }
}
