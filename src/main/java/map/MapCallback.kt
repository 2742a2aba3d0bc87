package map

/**
 * Told when the map of a map host is ready.
 */
fun interface MapCallback {
    fun onMapReady()
}
