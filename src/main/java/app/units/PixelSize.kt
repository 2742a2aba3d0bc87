package app.units

/** A size in whole pixels packed into one long: width in the high 32 bits, height in the low ones. */
class PixelSize(@JvmField val packedValue: Long) {
    companion object {
        /** Whether two packed sizes are the same size. */
        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = a == b
    }
}
