// Stand-in for CameraX's Preview: only its SurfaceProvider, the callback that answers each surface request of a preview.
package androidx.camera.core;

public final class Preview {
    private Preview() {
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
