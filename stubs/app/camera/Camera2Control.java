// Stand-in for CameraX's Camera2CameraControl (minified as app.camera.Camera2Control): the state of
// a pending capture-options update, applied on the camera's serial executor while active.
package app.camera;

public final class Camera2Control {
    /** The camera's serial executor. */
    public final Object executor;
    /** The camera's own control, which applies the options. */
    public final Object cameraControl;
    public boolean active;
    public boolean pendingUpdate;
    /** The completer of the newest update, until it is applied. */
    public Object pendingCompleter;

    public Camera2Control(Object cameraControl, Object executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
