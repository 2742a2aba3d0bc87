// Stand-in for CameraX's SurfaceRequest.Result: how a provided surface was used, and the surface.
package app.dispatch8;

import android.view.Surface;

public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code) {
        this(code, null);
    }

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
