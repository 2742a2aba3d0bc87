package logging;

/**
 * Makes the log event to write when something goes wrong.
 */
public interface LogEventProvider {
    LogEvent createLogEvent();
}
