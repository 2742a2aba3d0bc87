package app.icons;

import app.dispatch12.NullImageData;
import drawables.IconResources;
import lookup.NamedSource;

/** The icons a screen shows, by name; also the named source that icon widgets are published from. */
public final class IconProvider extends IconSet implements NamedSource, icons.IconSource {
    public IconProvider(IconResources resources) {
        super(resources);
    }

    @Override
    public NullImageData icon(String name) {
        return get(name);
    }

    /** The icon of a name, as the tiles look it up. */
    public NullImageData find(String name) {
        return get(name);
    }

    @Override
    public NullImageData lookup(String name) {
        return get(name);
    }
}
