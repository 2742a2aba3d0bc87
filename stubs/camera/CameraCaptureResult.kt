// Stand-in for CameraX's CameraCaptureResult: the 3A states, timestamp and tags of one capture.
package camera

import android.hardware.camera2.CaptureResult
import app.imaging.TagBundle

interface CameraCaptureResult {
    fun getTagBundle(): TagBundle

    fun getAfState(): AfState

    fun getAeState(): AeState

    fun getAwbState(): AwbState

    fun getSensorTimestamp(): Long

    fun getCaptureResult(): CaptureResult
}
