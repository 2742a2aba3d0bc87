// Stand-in for the parent observer of a reactive library's Maybe operators (minified as p60.b_2):
// the slot of the upstream's Disposable, and b the downstream observer.
package p60;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<g60.b_2> {
    public final Object b;

    public b_2(Object downstream) {
        this.b = downstream;
    }
}
