package settingsdata

import org.json.JSONObject

/**
 * Settings as fetched: their JSON and when they expire, in milliseconds since the epoch.
 */
class SettingsSnapshot(
    @JvmField val json: JSONObject,
    @JvmField val expiresAt: Long,
)
