/*
 * An ObservedCache with one extra HashMap of entries, empty when built.
 */
package app.filter;

import java.util.HashMap;

public final class ResultCache extends ObservedCache {
    public final HashMap entries;

    public ResultCache() {
          this.entries = new HashMap();
    }
}
