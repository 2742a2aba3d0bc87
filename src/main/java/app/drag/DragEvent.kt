package app.drag

/** A drag step: how far the pointer moved, in pixels. */
class DragEvent(@JvmField val delta: Float)
