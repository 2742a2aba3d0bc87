// Stand-in for Compose's Placeable as the text field's layout reads it (minified as layout.PlacedChild): a measured child's size, placed by its parent.
package layout

abstract class PlacedChild {
    @JvmField
    var width: Int = 0

    @JvmField
    var height: Int = 0

    /** Puts the child at x, y in its parent. */
    abstract fun placeAt(x: Int, y: Int)
}
