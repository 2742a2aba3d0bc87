package app.icons;

import app.graphics.Icon;

/**
 * Finds the app's icons by name.
 */
public interface IconResolver {
    Icon resolve(String name);

    /** The icon of that name: the same as resolve. */
    default Icon get(String name) {
        return resolve(name);
    }
}
