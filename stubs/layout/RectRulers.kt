// Stand-in for Compose's RectRulers (minified as layout.RectRulers): the four rulers of one rectangle
// (window insets or a display cutout), each a key that a ruler scope provides a value for.
package layout

class RectRulers(@JvmField val name: String) {
    private val left = Any()
    private val top = Any()
    private val right = Any()
    private val bottom = Any()

    fun left(): Any = left

    fun top(): Any = top

    fun right(): Any = right

    fun bottom(): Any = bottom

    override fun toString(): String = "RectRulers($name)"
}
