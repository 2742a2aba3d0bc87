// Stand-in for CameraX's CameraUseCaseAdapter (minified as media.surface.CameraBinding): the use
// cases bound to one camera, attached to it or not; no device is opened.
package media.surface;

import camerainfo.CameraDetails;

import java.util.ArrayList;
import java.util.List;

public final class CameraBinding {
    public final CameraDetails details;
    public final Control control = new Control();
    public final ArrayList<Object> useCases = new ArrayList<>();
    public boolean attached;

    public CameraBinding(CameraDetails details) {
        this.details = details;
    }

    public void attach() {
        attached = true;
    }

    public void detach() {
        attached = false;
    }

    /** A copy of the bound use cases. */
    public List<Object> getUseCases() {
        return new ArrayList<>(useCases);
    }

    public void removeUseCases(ArrayList<?> removed) {
        useCases.removeAll(removed);
    }

    /** The camera's control; active while the owner is resumed. */
    public static final class Control {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
