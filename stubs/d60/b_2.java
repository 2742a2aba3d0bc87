// Stand-in for gRPC's PerfMark tracing facade (minified as d60.b_2): start/link/stop of a traced
// task. Tracing is off here, so the calls record nothing; a is the (disabled) implementation.
package d60;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }

    /** Links the current task to the one that scheduled it. */
    public static void a() {
    }

    /** Marks an event in the current task. */
    public static void b() {
    }

    /** Starts a traced task. */
    public static void c() {
    }
}
