package app.dispatch;

/**
 * The one shared default entry.
 */
public final class DefaultEntry implements shared.SharedValue {
    public static final DefaultEntry INSTANCE = new DefaultEntry();

    private DefaultEntry() {
    }
}
