/*
 * Holds one map of pending entries; ActionConsumer kind 0 removes EntityId keys from it.
 */
package app.dispatch5;

import java.util.HashMap;

public final class PendingMap {

    public final HashMap entries = new HashMap();

    public PendingMap() {
    }
}
