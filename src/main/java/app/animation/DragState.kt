package app.animation

/** The state of a draggable: the [orientation] it moves along. */
class DragState(@JvmField val orientation: Orientation)
