package prefs

import org.json.JSONObject
import storage.Storage

/**
 * Keeps string maps in a key-value storage, each map as one JSON object under its key.
 */
object StorageMaps {
    /** The map stored under [key], or a fresh one from [defaultValue] when none is stored. */
    @JvmStatic
    fun getMap(storage: Storage, key: String, defaultValue: Function0<Any>): MutableMap<String, String> {
        @Suppress("UNCHECKED_CAST")
        val map = defaultValue.invoke() as MutableMap<String, String>
        val text = storage.getString(key) ?: return map
        val json = JSONObject(text)
        for (name in json.keys()) {
            map[name] = json.getString(name)
        }
        return map
    }

    @JvmStatic
    fun putMap(storage: Storage, key: String, map: Map<String, String>) {
        storage.putString(key, JSONObject(map).toString())
    }
}
