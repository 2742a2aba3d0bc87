// Stand-in for Compose's draggable state (minified as app.animation.DragState): the orientation it moves along.
package app.animation

import androidx.compose.foundation.gestures.Orientation

/** The state of a draggable: the [orientation] it moves along. */
class DragState(@JvmField val orientation: Orientation)
