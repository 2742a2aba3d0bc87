// Stand-in for Compose's Density interface (minified as units.DensityScope): screen density and font scale.
package units

interface DensityScope {
    fun density(): Float

    fun fontScale(): Float

    /** A text size in sp (a packed TextUnit) as pixels. */
    fun toPx(textUnit: Long): Float = TextUnits.valueOf(textUnit) * fontScale() * density()

    /** Pixels as a text size in sp (a packed TextUnit). */
    fun toSp(px: Float): Long = TextUnits.sp(px / (fontScale() * density()))
}
