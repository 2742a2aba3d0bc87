// Stand-in for CameraX's DefaultSurfaceProcessor under the name surface.SurfaceSession: its GL
// executor and handler, renderer, the output surfaces by provider and the count of input surfaces;
// each frame that arrives is rendered to the outputs.
package surface;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class SurfaceSession implements SurfaceTexture.OnFrameAvailableListener {
    public final Executor executor;
    public final Handler handler;
    public final gl.GlRenderer renderer;
    public final Map<SurfaceProvider, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputCount;

    public SurfaceSession(Executor executor, Handler handler, gl.GlRenderer renderer) {
        this.executor = executor;
        this.handler = handler;
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (inputCount > 0 && !outputSurfaces.isEmpty()) {
            renderer.render();
        }
    }
}
