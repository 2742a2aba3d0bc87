// Stand-in for Compose's scroll-by semantics coroutine (minified as app.animation.i1_2): launched in the node's scope, it scrolls the node by x and y.
package app.animation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i1_2(
    val node: j1_2,
    val x: Float,
    val y: Float,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        node.scrollBy(x, y)
        return Unit
    }
}
