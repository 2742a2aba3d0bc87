package app.graphics;

import ui.metrics.Density;
import ui.metrics.LayoutDirection;

/**
 * Builds the outline for a packed size, layout direction and density.
 */
public interface ShapeFactory {
    public abstract Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
