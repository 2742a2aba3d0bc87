/*
 * Contract for turning a packed size, a layout direction and a density into an Outline.
 */
package app.graphics;

import app.layout.Density;
import app.layout.LayoutDirection;

public interface ShapeFactory {
    public abstract Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
