/*
 * Holds one initially empty HashMap; ProviderFactory kind 8 builds it.
 */
package app.dispatch5;

import java.util.HashMap;

public final class TokenCache {

    public final HashMap items;

    public TokenCache() {
        this.items = new HashMap<>();
    }
}
