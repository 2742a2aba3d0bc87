// Stand-in for CameraX's record of one use case on a camera: its configs and capture types, and
// whether it is attached and active.
package camera

class UseCaseAttachInfo(
    val sessionConfig: UseCaseSessionConfig,
    val useCaseConfig: UseCaseConfig<*>,
    val streamSpec: StreamSpec,
    val captureTypes: List<Any?>?,
) {
    var attached = false
    var active = false
}
