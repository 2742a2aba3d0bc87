// Stands in for the RPC library's task tracer (PerfMark): tracing is off (its default), so a task records nothing and closing it does nothing.
package trace;

public final class Tracer {
    public static final AutoCloseable task = new NoOpTask();

    private Tracer() {
    }

    public static void startTask() {
    }

    static final class NoOpTask implements AutoCloseable {
        @Override
        public void close() {
        }
    }
}
