// Stand-in for Compose's CanvasDrawScope draw parameters (here canvas.DrawParamsHolder); the layout direction
// is kept untyped until the app's units.Direction stands.
package canvas;

import drawing.DrawSurface;
import units.ScreenDensity;

/**
 * A drawing scope's holder of what it draws with: its {@link Params}, set before each draw.
 */
public final class DrawParamsHolder {
    public final Params params = new Params();

    /** The density, layout direction, canvas and size (packed width and height) of the draw. */
    public static final class Params {
        public ScreenDensity density;
        public Object layoutDirection;
        public DrawSurface canvas;
        public long size;
    }
}
