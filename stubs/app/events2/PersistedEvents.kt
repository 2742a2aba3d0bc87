// Stand-in for an events SDK's persisted events (minified as app.events2.PersistedEvents): the app
// events not yet sent, by the app and token they belong to.
package app.events2

import java.io.Serializable

class PersistedEvents : Serializable {
    @JvmField
    val events: HashMap<String, MutableList<Serializable>> = HashMap()

    fun addEvents(key: String, list: List<Serializable>) {
        events.getOrPut(key) { ArrayList() }.addAll(list)
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
