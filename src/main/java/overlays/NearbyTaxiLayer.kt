package overlays

import taxis.NearbyTaxi

/**
 * The map layer of nearby taxis: the markers it has placed, by taxi id, and the listener told of
 * each taxi that changes.
 */
class NearbyTaxiLayer {
    @JvmField
    val registry = Registry()

    @JvmField
    var listener: Listener? = null

    class Registry {
        @JvmField
        val entriesById = LinkedHashMap<String, Any>()
    }

    fun interface Listener {
        fun onTaxiChanged(taxi: NearbyTaxi)
    }
}
