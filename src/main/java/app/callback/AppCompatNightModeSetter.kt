/*
 * Maps each of the app's three night-mode choices onto an AppCompatDelegate constant and applies
 * the result as the default night mode whenever a result arrives.
 */
package app.callback

import androidx.appcompat.app.AppCompatDelegate
import app.config.RequestStatus as NightMode

class AppCompatNightModeSetter : ResultCallback {
    override fun onResult(nightMode: NightMode) {
        AppCompatDelegate.setDefaultNightMode(
            when (nightMode) {
                NightMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                NightMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                NightMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            }
        )
    }
}
