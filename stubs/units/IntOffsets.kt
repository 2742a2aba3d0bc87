// Stand-in for Compose's packed IntOffset helpers (minified as units.IntOffsets).
package units

object IntOffsets {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
