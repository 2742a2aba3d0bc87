package callbacks

/**
 * Told each value a stream handler passes on.
 */
fun interface ValueCallback {
    fun onValue(value: Any?)
}
