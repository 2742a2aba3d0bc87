// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl (minified as m3.f0_2): keeps its two keys and
// its handler; y hands each pointer event to the handler, C cancels with the empty event.
package m3;

import kotlin.jvm.functions.Function1;

public final class f0_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public m lastEvent = c0_2.a;
    public n_2 lastPass;

    public f0_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @SuppressWarnings("unchecked")
    public final void y(m event, n_2 pass, long bounds) {
        lastEvent = event;
        lastPass = pass;
        if (c instanceof Function1) {
            ((Function1<Object, Object>) c).invoke(event);
        }
    }

    public final void C() {
        y(c0_2.a, lastPass, 0L);
    }
}
