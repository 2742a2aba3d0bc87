// Stand-in for the scroll block of a scrollable's drag: scrolls by the remaining delta along the
// axis, then keeps taking the deltas that arrive within threshold milliseconds, until none comes.
package gestures

import app.scroll.NestedFlingController
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

@Suppress("UNUSED_PARAMETER")
class FlingScrollBlock(
    private val remaining: Ref.FloatRef,
    private val animationState: Ref.ObjectRef<Any?>,
    private val pending: Ref.ObjectRef<ScrollDelta>,
    private val threshold: Float,
    private val controller: NestedFlingController,
    private val maxVelocity: Float,
    private val logic: ScrollLogic,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        do {
            logic.dispatchScroll(logic.scrollScope, logic.toDelta(remaining.element), 1)
        } while (NestedFlingController.awaitFlingSettle(controller, pending, remaining, logic, animationState, threshold.toLong()))
    }
}
