// Stand-in for Compose's out-of-frame task (minified as frames.FrameTask).
package frames

class FrameTask(private val block: () -> Unit) {
    fun invoke() {
        block()
    }
}
