/*
 * Holds one initially empty HashMap; ProviderFactory kind 5 builds it.
 */
package app.dispatch5;

import java.util.HashMap;

public final class ChatCache {

    public final HashMap items;

    public ChatCache() {
        this.items = new HashMap<>();
    }
}
