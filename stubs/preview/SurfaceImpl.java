// Stand-in for CameraX's SurfaceViewImplementation (named preview.SurfaceImpl): draws the preview on
// the view's surface view.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceImpl extends CameraPreviewView.Implementation {
    public boolean released;
    public AtomicReference<Object> pendingResult = new AtomicReference<>();

    public SurfaceImpl(CameraPreviewView view, CameraPreviewView.Mode mode) {
        super(view, mode);
    }
}
