package app.ridescreen;

import app.callbacks.ActionHolder;
import app.checkout3.ResultHolder;
import app.resources.ResourceLookup;
import app.text.RideSource;

/**
 * What the ride's address screen is built from, as the screen factory gives it: its views, its
 * texts, its drawables and colours, and where its actions and results go (set by the presenter).
 */
public class RideBuilder {
    public final Object screenFactory;
    public final RideScreen screen = new RideScreen();
    public RideSource texts;
    public ResourceLookup resources;
    public final Settings settings = new Settings();
    public ActionHolder actionHolder;
    public ResultHolder resultHolder;

    public RideBuilder(Object screenFactory) {
        this.screenFactory = screenFactory;
    }

    public RideSource strings() {
        return texts;
    }

    /** The screen's colours: the palette in use. */
    public static final class Settings {
        public Palette palette = new Palette(0);

        public Palette current() {
            return palette;
        }
    }

    public static final class Palette {
        public final int primaryColor;

        public Palette(int primaryColor) {
            this.primaryColor = primaryColor;
        }

        public int primaryColor() {
            return primaryColor;
        }
    }
}
