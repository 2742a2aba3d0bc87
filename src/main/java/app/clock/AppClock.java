package app.clock;

import app.dispatch12.NullImageData;
import drawables.IconResources;

/**
 * The app's icons as the graph hands them to screens under the clock binding: an icon by name
 * ("ARROW_LEFT", ...); the same binding is the clock the card screens read the time from.
 */
public interface AppClock extends IconResources, app.ids.IdMapper, app.time.Clock {
    default NullImageData resolve(String name) {
        return getIcon(name);
    }
}
