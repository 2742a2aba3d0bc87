/*
 * An outline backed by a path, whose bounds come straight from that path.
 */
package app.graphics;

import ui.geometry.Rect2;

public final class ProviderBackedWrapper extends Outline {
    public final PathWrapper path;

    public ProviderBackedWrapper(PathWrapper path) {
        super();
        this.path = path;
    }

    @Override
    public final Rect2 getBounds() {
        return this.path.getBounds();
    }
}
