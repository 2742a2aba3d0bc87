package logging;

/**
 * A log line to write later: a message whose {} placeholders take the arguments in order.
 */
public final class LogEvent {
    public final String message;
    public final Object[] args;

    public LogEvent(String message, Object[] args) {
        this.message = message;
        this.args = args;
    }
}
