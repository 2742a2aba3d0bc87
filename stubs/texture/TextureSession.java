// Stand-in for CameraX's DualSurfaceProcessor under the name texture.TextureSession: a surface
// session with a main and a thumbnail input texture.
package texture;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

public class TextureSession extends surface.SurfaceSession {
    public SurfaceTexture mainTexture;
    public SurfaceTexture thumbTexture;

    public TextureSession(Executor executor, Handler handler, gl.GlRenderer renderer) {
        super(executor, handler, renderer);
    }
}
