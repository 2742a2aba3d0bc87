/*
 * Holds one initially empty HashMap; ProviderFactory kind 4 builds it.
 */
package app.dispatch5;

import java.util.HashMap;

public final class AddressCache {

    public final HashMap items;

    public AddressCache() {
        this.items = new HashMap<>();
    }
}
