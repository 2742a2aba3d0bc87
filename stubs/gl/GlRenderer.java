// Stand-in for CameraX's OpenGlRenderer under the name gl.GlRenderer: the texture ids that camera
// frames arrive on, the GL thread, and the output surfaces frames are drawn to. A plain surface:
// frames are counted, not drawn.
package gl;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int textureId;
    public int mainTextureId;
    public int thumbTextureId;
    public final List<Surface> surfaces = new ArrayList<>();
    public long frames;

    /** Starts the renderer on the calling thread, which becomes its GL thread. */
    public void init() {
        glThread = Thread.currentThread();
        initialized.set(true);
    }

    public void registerSurface(Surface surface) {
        surfaces.add(surface);
    }

    public void unregisterSurface(Surface surface) {
        surfaces.remove(surface);
    }

    /** One camera frame drawn to every registered surface. */
    public void render() {
        frames++;
    }
}
