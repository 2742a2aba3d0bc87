package app.frames

/** Told when the set of interactions that shape a layout changes. */
fun interface LayoutObserver {
    fun onChanged(current: List<Any?>)
}
