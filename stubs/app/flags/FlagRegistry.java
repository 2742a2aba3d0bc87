// Stand-in for Play services' measurement flag registry (minified as app.flags.FlagRegistry): the
// flags made so far, in order.
package app.flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagRegistry {
    public static final List<Object> all = new CopyOnWriteArrayList<>();

    private FlagRegistry() {
    }
}
