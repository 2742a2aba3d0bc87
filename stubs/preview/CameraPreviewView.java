// Stand-in for CameraX's PreviewView (named preview.CameraPreviewView): the view that shows a
// camera's preview, through a surface view or a texture view implementation. No camera runs here.
package preview;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import camera.CameraSurfaceRequest;

public class CameraPreviewView extends FrameLayout {
    /** How the preview is drawn: on a surface view (PERFORMANCE) or a texture view (COMPATIBLE). */
    public enum Mode {
        PERFORMANCE,
        COMPATIBLE
    }

    /** Where the preview of one surface request is drawn. */
    public abstract static class Implementation {
        public final CameraPreviewView view;
        public final Mode mode;
        public CameraSurfaceRequest request;
        public Runnable onSurfaceNotInUse;

        protected Implementation(CameraPreviewView view, Mode mode) {
            this.view = view;
            this.mode = mode;
        }

        /** Takes the request; onSurfaceNotInUse runs once the surface is given up. */
        public void attach(CameraSurfaceRequest request, Runnable onSurfaceNotInUse) {
            this.request = request;
            this.onSurfaceNotInUse = onSurfaceNotInUse;
        }
    }

    /** The crop of the sensor that the preview shows. */
    public static final class CropTransform {
        public Rect cropRect;
    }

    public Object surfaceIdentity;
    public final CropTransform transform = new CropTransform();
    public Implementation implementation;
    public Mode implementationMode = Mode.PERFORMANCE;
    public Mode mode = Mode.PERFORMANCE;
    public Object listener;
    public final AtomicReference<Object> pendingRequest = new AtomicReference<>();
    public final View surfaceView;

    public CameraPreviewView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
    }

    /** Whether the request is drawn on a surface view: in the PERFORMANCE mode. */
    public static boolean needsRecreate(CameraSurfaceRequest request, Mode mode) {
        return mode == Mode.PERFORMANCE;
    }
}
