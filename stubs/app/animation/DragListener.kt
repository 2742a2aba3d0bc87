// Stand-in for Compose's drag position callback (minified as app.animation.DragListener).
package app.animation

/** Told the pointer position (packed x and y) while a drag goes on. */
fun interface DragListener {
    fun onDrag(position: Long)
}
