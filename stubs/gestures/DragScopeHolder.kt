// Stand-in for Compose foundation's draggable state built on a scrollable one: during a drag its
// drag scope scrolls through the scroll scope that the scroll block stored.
package gestures

class DragScopeHolder {
    @JvmField
    var scrollScope: ScrollScope? = null

    @JvmField
    val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            scrollScope?.scrollBy(pixels)
        }
    }
}
