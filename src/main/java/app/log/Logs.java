package app.log;

/**
 * A logger named by the simple name of the class it logs for.
 */
public final class Logs {
    public final String tag;

    private Logs(String tag) {
        this.tag = tag;
    }

    public static Logs forClass(Class<?> type) {
        return new Logs(type.getSimpleName());
    }
}
