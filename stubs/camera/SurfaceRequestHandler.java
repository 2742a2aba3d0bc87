// Stand-in for CameraX's Preview.SurfaceProvider (named camera.SurfaceRequestHandler): given each
// surface request of the preview.
package camera;

public interface SurfaceRequestHandler {
    void onSurfaceRequested(CameraSurfaceRequest request);
}
