// Stand-in for Compose's Snapshot (minified as g40.c_2): the snapshot current on this thread, with its read
// observer (e); o makes a snapshot current and gives back the one before, q puts that one back.
package g40;

import kotlin.jvm.functions.Function1;

public class c_2 {
    private static final ThreadLocal<c_2> CURRENT = new ThreadLocal<>();

    public Function1<Object, kotlin.Unit> readObserver;

    public c_2(Function1<Object, kotlin.Unit> readObserver) {
        this.readObserver = readObserver;
    }

    public Function1<Object, kotlin.Unit> e() {
        return readObserver;
    }

    public static c_2 l() {
        return CURRENT.get();
    }

    public static c_2 o(c_2 snapshot) {
        c_2 previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    public static void q(c_2 snapshot, c_2 previous, Function1<Object, kotlin.Unit> observer) {
        CURRENT.set(previous);
        if (snapshot != null) {
            snapshot.readObserver = observer;
        }
    }
}
