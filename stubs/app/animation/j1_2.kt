// Stand-in for Compose's pointer-input modifier node (minified as app.animation.j1_2): the coroutine scope its gestures run in.
package app.animation

import kotlinx.coroutines.CoroutineScope

abstract class j1_2 {
    /** The scope that the node's gesture handling is launched in. */
    abstract fun s0(): CoroutineScope
}
