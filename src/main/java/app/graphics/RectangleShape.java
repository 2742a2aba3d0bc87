/*
 * Produces a rectangle outline from the origin to the given packed size, ignoring layout direction
 * and density.
 */
package app.graphics;

import app.shapes.SubscriptionUtils;
import app.layout.Density;
import app.layout.LayoutDirection;

public final class RectangleShape implements ShapeFactory {
    @Override
    public final String toString() {
        return "RectangleShape";
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(SubscriptionUtils.rectOf(0L, size));
    }
}
