// Stand-in for CameraX's SurfaceRequest.Result: how a provided surface was used.
package app.dispatch8;

public final class SurfaceResult {
    public final int code;

    public SurfaceResult(int code) {
        this.code = code;
    }
}
