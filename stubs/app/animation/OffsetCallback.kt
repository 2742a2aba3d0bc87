// Stand-in for Compose's drag offset channel (minified as app.animation.OffsetCallback).
package app.animation

/** Takes the offsets of a drag as they come, with the [source] kind that produced each. */
fun interface OffsetCallback {
    fun dispatch(source: Int, offset: Long)
}
