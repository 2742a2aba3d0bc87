// Stand-in for Compose foundation's DragScope: what a drag block drags by.
package gestures

interface DragScope {
    fun dragBy(pixels: Float)
}
