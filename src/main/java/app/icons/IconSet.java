package app.icons;

import app.dispatch12.NullImageData;
import drawables.IconResources;

/** The app's icons by name ("CROSS", "ARROW_LEFT", ...), read from its icon resources. */
public class IconSet {
    public final IconResources resources;

    public IconSet(IconResources resources) {
        this.resources = resources;
    }

    public NullImageData get(String name) {
        return resources.getIcon(name);
    }

    /** The icon of a name, as get. */
    public NullImageData byName(String name) {
        return get(name);
    }
}
