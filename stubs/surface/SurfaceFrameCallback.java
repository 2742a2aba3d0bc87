// Stand-in for the result listener of CameraX's DefaultSurfaceProcessor under the name
// surface.SurfaceFrameCallback: once the producer is done with the input surface, the texture and
// surface are released and the session counts one input fewer.
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.function.Consumer;

public final class SurfaceFrameCallback implements Consumer<Object> {
    public final SurfaceSession session;
    public final Object request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceFrameCallback(SurfaceSession session, Object request, SurfaceTexture texture, Surface surface) {
        this.session = session;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        session.inputCount--;
    }
}
