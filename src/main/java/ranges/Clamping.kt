package ranges

/**
 * Keeps values within bounds.
 */
object Clamping {
    /** [value] moved into [min]..[max]. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
