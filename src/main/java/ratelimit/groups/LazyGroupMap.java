/*
 * Supplies one of two values by classId. Id 0 builds a new code-to-group HashMap on each call; any
 * other id yields a DialogEvent for CLOSE_DIALOG with null as its second argument.
 */
package ratelimit.groups;

import java.util.HashMap;
import java.util.function.Supplier;

import ui.DialogAction;
import ui.DialogEvent;

public final class LazyGroupMap implements Supplier {
    public final int classId;

    public LazyGroupMap(int classId) {
        this.classId = classId;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.classId) {
            case 0:
                // Lookup table from wire code to named group
                HashMap hashMap = new HashMap();
                for (NamedGroup namedGroup : NamedGroup.values()) {
                    // Keys are boxed as Integer from the short code, so lookups must pass an
                    // Integer.
                    hashMap.put(Integer.valueOf(namedGroup.code), namedGroup);
                }
                return hashMap;
            default:
                return new DialogEvent(DialogAction.CLOSE_DIALOG, null);
        }
    }
}
