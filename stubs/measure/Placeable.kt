// Stand-in for Compose's Placeable (minified as measure.Placeable): a measured child that its
// parent places.
package measure

abstract class Placeable {
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0

    /** Data that the child's modifiers leave for its parent layout, or null. */
    open fun getParentData(): Any? = null

    /** Puts the child at x, y in its parent. */
    abstract fun placeAt(x: Int, y: Int)
}
