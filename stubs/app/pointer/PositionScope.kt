// Stand-in for Compose's lookahead scope as the app asks it (minified as app.pointer.PositionScope):
// positionOf gives where a layout's coordinates put it, as a packed offset (x in the high 32 bits).
package app.pointer

import app.layout.Coordinates

fun interface PositionScope {
    fun positionOf(coordinates: Coordinates): Long
}
