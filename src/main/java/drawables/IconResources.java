package drawables;

import app.dispatch12.NullImageData;

/**
 * The app's icons by name ("CROSS", "ARROW_LEFT", ...).
 */
public interface IconResources {
    NullImageData getIcon(String name);

    /** The same icon, under the name the detail screens use. */
    default NullImageData icon(String name) {
        return getIcon(name);
    }
}
