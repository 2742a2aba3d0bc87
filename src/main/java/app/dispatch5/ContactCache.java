/*
 * Holds one initially empty HashMap; ProviderFactory kind 6 builds it.
 */
package app.dispatch5;

import java.util.HashMap;

public final class ContactCache {

    public final HashMap items;

    public ContactCache() {
        this.items = new HashMap<>();
    }
}
