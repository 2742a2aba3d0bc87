package app.core2

import delegates.UiSettingsDelegate

/**
 * The map's UI settings, reached through the settings delegate; null when the map gave none.
 */
class UiSettings(@JvmField val delegate: UiSettingsDelegate?)
