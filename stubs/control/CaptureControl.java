// Stand-in for CameraX's Camera2CameraControlImpl (minified as control.CaptureControl): counts the
// session configuration updates; no device is opened.
package control;

public final class CaptureControl {
    public int sessionConfigVersion;

    public synchronized void updateSessionConfig() {
        sessionConfigVersion++;
    }
}
