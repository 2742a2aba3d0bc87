/*
 * Collects string and boolean values under keys into one org.json object and gives its JSON text;
 * put failures come out as the checked JsonBuilderException.
 */
package json

import org.json.JSONException
import org.json.JSONObject

/**
 * Builds one JSON object, value by key; its text is the object's JSON.
 */
class JsonBuilder {
    private val json = JSONObject()

    @Throws(JsonBuilderException::class)
    fun putString(value: String?, key: String) {
        try {
            // A null value is stored as JSON null, so the key stays present rather than being
            // removed.
            json.put(key, value ?: JSONObject.NULL)
        } catch (e: JSONException) {
            throw JsonBuilderException(e)
        }
    }

    @Throws(JsonBuilderException::class)
    fun putBoolean(key: String, value: Boolean) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            throw JsonBuilderException(e)
        }
    }

    override fun toString(): String = json.toString()
}
