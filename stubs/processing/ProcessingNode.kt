// Stand-in for CameraX's processing node (minified as processing.ProcessingNode): released once a
// close has been asked for and no frame is in use.
package processing

class ProcessingNode(private val onRelease: () -> Unit) {
    @JvmField
    var closeRequested: Boolean = false

    @JvmField
    var framesInUse: Int = 0

    @JvmField
    var released: Boolean = false

    fun releaseIfIdle() {
        if (closeRequested && framesInUse == 0 && !released) {
            released = true
            onRelease()
        }
    }
}
