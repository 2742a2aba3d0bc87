// Stand-in for the card-scan SDK's CameraX adapter (minified as camera.CameraAdapterImpl): the open
// camera (null until it opens), the lifecycle it is bound to and how often, and the tasks waiting
// for the camera.
package camera

class CameraAdapterImpl {
    @JvmField
    var camera: Any? = null

    @JvmField
    var bindCount: Int = 0

    @JvmField
    var lifecycleOwner: Any? = null

    @JvmField
    val pendingTasks: MutableList<Any?> = ArrayList()

    /** The camera has opened: each waiting task gets it, in order. */
    @Synchronized
    fun onCameraOpened(openCamera: Any) {
        camera = openCamera
        val tasks = ArrayList(pendingTasks)
        pendingTasks.clear()
        for (task in tasks) {
            @Suppress("UNCHECKED_CAST")
            (task as (Any?) -> Any?).invoke(openCamera)
        }
    }

    companion object {
        /** Runs task with the camera now if it is open, otherwise once it opens. */
        @JvmStatic
        fun runWhenReady(adapter: CameraAdapterImpl, task: Any?) {
            synchronized(adapter) {
                val open = adapter.camera
                if (open != null) {
                    @Suppress("UNCHECKED_CAST")
                    (task as (Any?) -> Any?).invoke(open)
                } else {
                    adapter.pendingTasks.add(task)
                }
            }
        }
    }
}
