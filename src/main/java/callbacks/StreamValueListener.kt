package callbacks

/**
 * Told each value a stream handler passes on.
 */
fun interface StreamValueListener {
    fun onValue(value: Any?)
}
