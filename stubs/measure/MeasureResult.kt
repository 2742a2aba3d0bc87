// Stand-in for Compose's MeasureResult (minified as measure.MeasureResult): a layout's size and the
// block that places its children.
package measure

class MeasureResult(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val placementBlock: (Any?) -> Any?
) {
    fun placeChildren(scope: PlacementScope) {
        placementBlock(scope)
    }
}
