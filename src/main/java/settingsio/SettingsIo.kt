package settingsio

import org.json.JSONObject
import settingsdata.SettingsSnapshot
import java.io.File

/**
 * Reads settings from their JSON, and names the [file] they are cached in. Settings without an
 * expiry expire "cache_duration" seconds (an hour by default) after they are read.
 */
class SettingsIo(@JvmField val file: File?) {
    fun parse(json: JSONObject): SettingsSnapshot {
        val expiresAt = if (json.has("expires_at")) {
            json.getLong("expires_at")
        } else {
            System.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L
        }
        return SettingsSnapshot(json, expiresAt)
    }
}
