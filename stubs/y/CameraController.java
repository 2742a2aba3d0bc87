// Stand-in for CameraX's camera implementation (y.CameraController): its internal state, the
// sessions released while closing and the error that stopped it; plain, no camera device.
package y;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CameraController {
    public interface StateCallback {
        void onError();
    }

    public boolean configuringAndClosing;
    public boolean reopenPending;
    public int internalState = CameraStates.INITIALIZED;
    public final List<Object> releasedSessions = new ArrayList<>();
    public int errorCode;
    public final StateCallback stateCallback;

    public CameraController(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public static String errorText(int errorCode) {
        switch (errorCode) {
            case 0:
                return "ERROR_NONE";
            case 1:
                return "ERROR_CAMERA_IN_USE";
            case 2:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case 3:
                return "ERROR_CAMERA_DISABLED";
            case 4:
                return "ERROR_CAMERA_DEVICE";
            case 5:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "UNKNOWN ERROR";
        }
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera", message, error);
    }

    public void finishClose() {
        internalState = internalState == CameraStates.RELEASING ? CameraStates.RELEASED : CameraStates.INITIALIZED;
    }

    /**
     * Sets OPENED at once and ignores fromReopen; CameraX's own moves to OPENING and reaches
     * OPENED only in the camera device's callback.
     */
    public void openCamera(boolean fromReopen) {
        internalState = CameraStates.OPENED;
    }

    public void release(boolean fromSession) {
        internalState = CameraStates.RELEASED;
    }
}
