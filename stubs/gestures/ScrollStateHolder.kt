// Stand-in for Compose foundation's default scrollable state: whether a scroll runs now, the mutex
// that lets one scroll run at a time, and the scope that scroll blocks scroll through.
package gestures

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class ScrollStateHolder(@JvmField val onDelta: (Float) -> Float) {
    @JvmField
    val busy = MutableStateFlow(false)

    @JvmField
    val mutex = Mutex()

    @JvmField
    val scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = onDelta(pixels)
    }
}
