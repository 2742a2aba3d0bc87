// Stand-in for Compose's RoundRect builder function (minified as shapes.RoundRectFactory).
package shapes;

import ui.geometry.RoundRect;

public final class RoundRectFactory {
    private RoundRectFactory() {
    }

    /** A rectangle whose four corners share one packed radius. */
    public static RoundRect create(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
