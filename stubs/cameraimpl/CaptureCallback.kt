// Stand-in for CameraX's CameraCaptureCallback: told of the captures of a request it was added to.
package cameraimpl

abstract class CaptureCallback {
    open fun onCaptureCompleted(result: Any?) {}

    open fun onCaptureCancelled() {}
}
