package app.device

import android.content.SharedPreferences

/** What the app keeps about the device (whether it is an emulator, whether it is rooted), by key. */
class DeviceStorage(@JvmField val preferences: SharedPreferences) {
    fun get(key: String): String? = preferences.getString(key, null)

    fun put(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
