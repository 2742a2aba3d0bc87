package app.message;

/** A log message's pattern; placeholders such as {0} take the arguments it is logged with. */
public class LogPattern implements LogEntry {
    public final String pattern;

    public LogPattern(String pattern) {
        this.pattern = pattern;
    }
}
