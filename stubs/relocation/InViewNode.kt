// Stand-in for Compose foundation's ContentInViewNode: the viewport of a scrollable node, the
// queue of bring-into-view requests, and the animation that scrolls to them.
package relocation

import geometry.Bounds
import gestures.ScrollScope
import gestures.ViewRequest
import kotlin.coroutines.resume

class InViewNode(@JvmField val scrollScope: ScrollScope) {
    /** The viewport's width and height in pixels. */
    @JvmField
    var viewportSize: Bounds = Bounds(0f, 0f, 0f, 0f)

    @JvmField
    val requestQueue = ViewRequestQueue()

    @JvmField
    var isAnimating = false

    /** Whether [bounds] lie wholly inside a viewport of [size]. */
    fun isFullyVisible(bounds: Bounds, size: Bounds): Boolean =
        bounds.left >= 0f && bounds.top >= 0f &&
            bounds.right <= size.right - size.left && bounds.bottom <= size.bottom - size.top

    /**
     * Scrolls to each queued request in turn, the front one first, and resumes its caller once its
     * bounds are in view (or gone).
     */
    fun startAnimation() {
        isAnimating = true
        val requests = requestQueue.requests
        while (requests.size > 0) {
            val request = requests.content[0] as ViewRequest
            requests.removeAt(0)
            val bounds = request.currentBounds.invoke() as Bounds?
            if (bounds != null && !isFullyVisible(bounds, viewportSize)) {
                val height = viewportSize.bottom - viewportSize.top
                val delta = if (bounds.top < 0f) bounds.top else bounds.bottom - height
                scrollScope.scrollBy(delta)
            }
            if (request.continuation.isActive) {
                request.continuation.resume(Unit)
            }
        }
        isAnimating = false
    }
}
