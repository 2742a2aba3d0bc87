package logging;

/** Makes the logger of a class. */
public final class LogFactory {
    private LogFactory() {
    }

    public static Logger2 forClass(Class<?> type) {
        return Logger2.forClass(type);
    }
}
