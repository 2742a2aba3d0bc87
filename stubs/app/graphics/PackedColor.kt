// Stand-in for Compose's Color companion (minified as app.graphics.PackedColor): packed colour constants.
package app.graphics

object PackedColor {
    /** Opaque black, sRGB. */
    @JvmField
    val BLACK: Long = 0xFF000000L shl 32

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
