// Stand-in for Compose's SaveableStateRegistry: the values restored from a saved map, by key.
package app.saveable

class StateRegistry(restored: Map<String, *>?) {
    private val values = HashMap<String, Any?>(restored ?: emptyMap<String, Any?>())

    fun consumeRestored(key: String): Any? = values.remove(key)
}
