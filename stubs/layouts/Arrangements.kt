// Stand-in for Compose's vertical arrangements (minified as layouts.Arrangements): TOP packs a
// column's children at its top.
package layouts

class Arrangement(@JvmField val name: String)

object Arrangements {
    @JvmField
    val TOP = Arrangement("top")
}
