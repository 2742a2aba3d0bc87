// Stand-in for CameraX's SessionConfig: what one use case asks of the camera session, the
// surfaces it draws to and the capture config it repeats.
package camera

class UseCaseSessionConfig(
    @JvmField val surfaces: List<Any?>,
    @JvmField val repeatingCaptureConfig: Any?,
)
