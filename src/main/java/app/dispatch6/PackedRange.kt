package app.dispatch6

/** A text range packed into one long (start in the high 32 bits, end in the low ones). */
object PackedRange {
    /** Whether two packed ranges are the same range. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
