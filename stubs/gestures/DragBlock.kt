// Stand-in for the suspending block of Compose foundation's DraggableState.drag: it is handed the
// drag scope and the continuation, as compiled suspend lambdas are.
package gestures

interface DragBlock {
    fun invoke(scope: Any?, continuation: Any?): Any?
}
