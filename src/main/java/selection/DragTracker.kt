package selection

/**
 * Follows a drag of a selection handle and tells [listener] each new pointer position.
 */
class DragTracker(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onDrag(position: Long)
    }
}
