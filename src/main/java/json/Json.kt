package json

import org.json.JSONArray
import org.json.JSONObject

/**
 * A JSON object read from a config, with its arrays read as [JsonList].
 */
class Json(@JvmField val json: JSONObject) {

    /** The array under [name], or null when there is none. */
    fun optArray(name: String): JsonList? {
        val array = json.optJSONArray(name) ?: return null
        return JsonList(array)
    }

    /** The entries of a JSON array. */
    class JsonList(array: JSONArray) {
        @JvmField
        val values: List<Any?> = List(array.length()) { array.get(it) }

        fun stringAt(index: Int): String = values[index] as String

        fun objectAt(index: Int): Json = Json(values[index] as JSONObject)

        fun itemAt(index: Int): Any? = values[index]
    }
}
