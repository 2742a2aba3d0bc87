// Stand-in for Compose's pointer-input modifier node (minified as app.animation.j1_2): the coroutine scope its gestures run in.
package app.animation

import kotlinx.coroutines.CoroutineScope

abstract class j1_2 {
    /** The scope that the node's gesture handling is launched in. */
    abstract fun s0(): CoroutineScope

    /** Scrolls the node's content by x and y pixels, as its scroll-by semantics action asks. */
    abstract fun scrollBy(x: Float, y: Float)
}
