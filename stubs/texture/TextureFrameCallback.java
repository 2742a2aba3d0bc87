// Stand-in for the result listener of CameraX's DualSurfaceProcessor under the name
// texture.TextureFrameCallback: once the producer is done with an input surface, the texture and
// surface are released and the session counts one input fewer.
package texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.function.Consumer;

public final class TextureFrameCallback implements Consumer<Object> {
    public final TextureSession session;
    public final SurfaceTexture texture;
    public final Surface surface;

    public TextureFrameCallback(TextureSession session, SurfaceTexture texture, Surface surface) {
        this.session = session;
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
