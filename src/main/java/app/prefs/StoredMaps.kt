package app.prefs

import json.JsonMap
import org.json.JSONObject
import storage.Storage
import java.util.function.BiFunction

/**
 * Maps kept in a storage as JSON text under a key. A missing or unreadable map reads as empty.
 */
object StoredMaps {
    /**
     * The parser gets a JSON helper and the stored text and gives the map, or null when the text
     * cannot be read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getMap(storage: Storage, key: String, parser: BiFunction<Any?, Any?, Any?>): MutableMap<String, Any?> {
        val text = storage.getString(key) ?: return HashMap()
        val parsed = parser.apply(JsonMap(), text) as Map<String, Any?>? ?: return HashMap()
        return HashMap(parsed)
    }

    @JvmStatic
    fun putMap(storage: Storage, key: String, map: Map<String, Any?>) {
        storage.putString(key, JSONObject(map).toString())
    }
}
