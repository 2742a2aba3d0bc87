package app.core2

import delegates.UiSettingsDelegate

/**
 * The map's UI settings, reached through the settings delegate; null when the map gave none.
 */
class UiSettings(@JvmField val delegate: UiSettingsDelegate?) {
    /** Whether the map's controls are on, as the last call to the map's settings delegate set them. */
    var remoteEnabled: Boolean = false
}
