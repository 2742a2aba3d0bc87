// Stand-in for the runnable CameraX's PreviewView posts to the main thread (named
// callback.SurfaceCallback): kind 12 hands the surface request to the handler again there.
package callback;

import camera.CameraSurfaceRequest;
import camera.SurfaceRequestHandler;

public final class SurfaceCallback implements Runnable {
    public final int kind;
    public final SurfaceRequestHandler handler;
    public final CameraSurfaceRequest request;

    public SurfaceCallback(int kind, SurfaceRequestHandler handler, CameraSurfaceRequest request) {
        this.kind = kind;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void run() {
        handler.onSurfaceRequested(request);
    }
}
