// Stand-in for Compose's empty pointer event (minified as m3.c0_2): a, an event with no pointer changes.
package m3;

import java.util.Collections;

public final class c0_2 {
    public static final m a = new m(Collections.emptyList());

    private c0_2() {
    }
}
