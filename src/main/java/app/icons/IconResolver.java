package app.icons;

import app.graphics.Icon;

/**
 * Finds the app's icons by name.
 */
public interface IconResolver {
    Icon resolve(String name);
}
