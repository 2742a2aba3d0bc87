/*
 * Holds one initially empty HashMap; ProviderFactory kind 3 builds it.
 */
package app.dispatch5;

import java.util.HashMap;

public final class TagCache {

    public final HashMap items;

    public TagCache() {
        this.items = new HashMap<>();
    }
}
