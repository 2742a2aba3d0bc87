package surface

/**
 * Called back with an int.
 */
fun interface IntCallback {
    fun call(value: Int)
}
