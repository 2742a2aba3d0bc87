// Stands in for PerfMark's tracer (minified d60): tracing is off (its default), so begin records nothing and the current scope is the no-op one.
package d60;

public final class Tracer {
    public static final TraceScope current = new TraceScope();

    private Tracer() {
    }

    public static void begin() {
    }
}
