// Stand-in for CameraX's SurfaceOutput.Event: an output surface asks to be closed.
package app.dispatch8;

public final class SurfaceEvent {
    public final int code;

    public SurfaceEvent(int code) {
        this.code = code;
    }
}
