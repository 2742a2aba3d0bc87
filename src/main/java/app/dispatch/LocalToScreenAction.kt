/*
 * Maps a text input node's local layout coordinates to screen space by writing the transform into
 * the given matrix's values, doing nothing when the coordinates are absent.
 */
package app.dispatch

import app.graphics.ScreenMatrix
import app.layout.Coordinates

class LocalToScreenAction(
    node: TextInputModifierNode,
) : (ScreenMatrix) -> Unit {

    val node: TextInputModifierNode = node

    override fun invoke(matrix: ScreenMatrix) {
        val values = matrix.values
        var localLayoutCoordinates: Coordinates? = node.focusState.value as Coordinates?
        if (localLayoutCoordinates != null) {
            // Coordinates that are no longer attached are treated as absent, leaving the values
            // untouched.
            if (!localLayoutCoordinates.isAttached()) {
                localLayoutCoordinates = null
            }
            if (localLayoutCoordinates != null) {
                localLayoutCoordinates.transformToScreen(values)
            }
        }
    }
}
