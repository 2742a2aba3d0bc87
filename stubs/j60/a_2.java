// Stand-in for a reactive library's DisposableHelper (minified as j60.a_2): e is setOnce.
package j60;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    private a_2() {
    }

    /** Sets d into the empty slot; a slot already set keeps its value and d is disposed. */
    public static boolean e(AtomicReference<g60.b_2> slot, g60.b_2 d) {
        if (slot.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        return false;
    }
}
