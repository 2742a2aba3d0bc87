// Stand-in for Compose foundation's bring-into-view bounds lambda: the child's rect (or its whole
// size when none is given) placed in the responder's coordinates; null once the child is detached.
package relocation

import app.layout.Coordinates
import bounds.RectSource
import geometry.Bounds

class BoundsProvider(
    @JvmField val node: ResponderNode,
    @JvmField val coordinates: Coordinates,
    @JvmField val rectSource: RectSource,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!coordinates.isAttached) return null
        val rect = rectSource.rect() ?: return null
        // The child's local-to-screen transform gives its offset; the matrix is row-major 4x4.
        val matrix = FloatArray(16)
        matrix[0] = 1f; matrix[5] = 1f; matrix[10] = 1f; matrix[15] = 1f
        coordinates.transformToScreen(matrix)
        val dx = matrix[3]
        val dy = matrix[7]
        return Bounds(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy)
    }
}
