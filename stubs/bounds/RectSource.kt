// Stand-in for the rect that Compose foundation's bringIntoView asks for: the part of a node to
// show, in the node's own coordinates, or null when there is none.
package bounds

import geometry.Bounds

fun interface RectSource {
    fun rect(): Bounds?
}
