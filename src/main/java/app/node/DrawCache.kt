package app.node

import app.layout.Density
import app.layout.LayoutDirection

/**
 * What a node caches its drawing against: the size it draws in ([drawScope]), the layout
 * direction and the density.
 */
class DrawCache(private val density: Density, private val layoutDirection: LayoutDirection) : Density {
    @JvmField
    val drawScope = Scope()

    override fun density(): Float = density.density()

    override fun fontScale(): Float = density.fontScale()

    fun getLayoutDirection(): LayoutDirection = layoutDirection

    /** The area drawn in: width and height in pixels. */
    class Scope {
        @JvmField
        var width: Float = 0f

        @JvmField
        var height: Float = 0f

        /** Width and height packed as float bits: width in the high 32 bits, height in the low 32. */
        fun size(): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
