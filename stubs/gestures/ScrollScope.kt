// Stand-in for Compose foundation's ScrollScope: what a scroll block scrolls by.
package gestures

interface ScrollScope {
    /** Scrolls by the given pixels; returns how far it went. */
    fun scrollBy(pixels: Float): Float
}
