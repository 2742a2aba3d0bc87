// Stand-in for CameraX's SurfaceOutput under the name surface.SurfaceProvider: the output surface a
// processor draws to; the listener hears when it must be given back.
package surface;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface SurfaceProvider {
    Surface getSurface(Executor executor, Object listener);
}
