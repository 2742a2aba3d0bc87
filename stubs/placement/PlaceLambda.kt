// Stand-in for Compose's placement blocks (minified as placement.PlaceLambda); kind picks the block. Kind 6: the child at the top start corner.
package placement

import layout.PlacedChild

class PlaceLambda(private val child: PlacedChild, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            6 -> child.placeAt(0, 0)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
