// Stand-in for Compose's frame callback entry (minified as platform.FrameCallbackEntry): runs its
// block with the frame time.
package platform

import android.view.Choreographer

class FrameCallbackEntry(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        onFrame(frameTimeNanos)
    }
}
