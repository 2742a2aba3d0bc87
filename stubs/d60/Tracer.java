// Stands in for PerfMark's tracer (minified d60): tracing is off (its default), so begin and
// startTask record nothing, and the current scope and the task are the no-op one.
package d60;

public final class Tracer {
    public static final TraceScope current = new TraceScope();
    public static final AutoCloseable task = current;

    private Tracer() {
    }

    public static void begin() {
    }

    public static void startTask() {
    }
}
