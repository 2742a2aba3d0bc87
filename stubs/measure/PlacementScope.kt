// Stand-in for Compose's Placeable.PlacementScope (minified as measure.PlacementScope).
package measure

open class PlacementScope {
    fun place(placeable: Placeable, x: Int, y: Int) {
        placeable.placeAt(x, y)
    }
}
