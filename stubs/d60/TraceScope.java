// Stands in for PerfMark's trace scope (minified d60): with tracing off there is nothing to close.
package d60;

public final class TraceScope implements AutoCloseable {
    @Override
    public void close() {
    }
}
