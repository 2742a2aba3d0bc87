// Stand-in for CameraX's Camera2CameraControlImpl over a camera's characteristics. No device is
// there: submitted requests are kept in order and each submission starts a new session id.
package camera

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.util.ArrayMap
import app.imaging.SessionConfig
import cameraimpl.CaptureCallback
import java.util.concurrent.Executor

class CameraControl(val characteristics: CameraCharacteristics) {
    val registry = CallbackRegistry()
    val resultListeners = ResultListeners()
    val zoomControl = ZoomControl(characteristics)
    val submittedRequests = ArrayList<SessionConfig>()
    private var sessionId = 0L

    /** The capture callbacks and the executor each one runs on. */
    class CallbackRegistry {
        val listeners = HashSet<CaptureCallback>()
        val executors = ArrayMap<CaptureCallback, Executor>()
    }

    /** The listeners told of each capture result. */
    class ResultListeners {
        val listeners = HashSet<Any?>()
    }

    class ZoomControl(characteristics: CameraCharacteristics) {
        val zoomState = ZoomState(characteristics)
    }

    /** At zoom 1 the crop region is the sensor's whole active array. */
    class ZoomState(private val characteristics: CameraCharacteristics) {
        fun cropRegion(): Rect =
            characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: Rect()
    }

    fun latestSessionId(): Long = sessionId

    fun addResultListener(listener: Any?) {
        resultListeners.listeners.add(listener)
    }

    fun submitRequests(requests: List<SessionConfig>) {
        submittedRequests.addAll(requests)
        sessionId++
    }

    /** The AF mode asked for when the camera has it, else off (0). */
    fun supportedAfMode(mode: Int): Int =
        if (characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)?.contains(mode) == true) mode else 0

    companion object {
        /** The AE mode asked for when the camera has it, else on (1) when it has that, else off (0). */
        @JvmStatic
        fun supportedAeMode(characteristics: CameraCharacteristics, mode: Int): Int {
            val modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) ?: return 0
            return when {
                modes.contains(mode) -> mode
                modes.contains(1) -> 1
                else -> 0
            }
        }
    }
}
