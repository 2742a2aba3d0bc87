package app.animation

/** Told the pointer position (packed x and y) while a drag goes on. */
fun interface DragListener {
    fun onDrag(position: Long)
}
