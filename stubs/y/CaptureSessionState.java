// Stand-in for CameraX's capture session state (y.CaptureSessionState): its camera and whether the
// camera is to be released once the session closes.
package y;

public final class CaptureSessionState {
    public final CameraController camera;

    public CaptureSessionState(CameraController camera) {
        this.camera = camera;
    }

    public boolean shouldRelease() {
        return camera.internalState == CameraStates.RELEASING;
    }
}
