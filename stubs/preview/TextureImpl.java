// Stand-in for CameraX's TextureViewImplementation (named preview.TextureImpl): draws the preview
// on a texture view.
package preview;

public final class TextureImpl extends CameraPreviewView.Implementation {
    public TextureImpl(CameraPreviewView view, CameraPreviewView.Mode mode) {
        super(view, mode);
    }
}
