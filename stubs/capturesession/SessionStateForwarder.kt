// Stand-in for CameraX's capture-session state callback wrapper: the callback events go to.
package capturesession

import android.hardware.camera2.CameraCaptureSession

class SessionStateForwarder(val callback: CameraCaptureSession.StateCallback)
