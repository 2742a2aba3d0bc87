package app.core2

import delegates.UiSettingsDelegate

/**
 * The map's UI settings, reached through the settings delegate; null when the map gave none.
 * remoteEnabled is the flag last set through the delegate (the map's controls).
 */
class UiSettings(@JvmField val delegate: UiSettingsDelegate?) {
    var remoteEnabled: Boolean = false
}
