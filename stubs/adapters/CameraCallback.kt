// Stand-in for the card-scan SDK's camera callbacks (minified as adapters.CameraCallback): each one
// hands the open camera on to the task it wraps (another callback, a scan task or a function).
package adapters

class CameraCallback(@JvmField val task: Any, @JvmField val tag: Any?) : (Any?) -> Any? {
    override fun invoke(camera: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (task as (Any?) -> Any?).invoke(camera)
    }
}
