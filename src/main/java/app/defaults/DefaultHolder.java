package app.defaults;

/** The graph's holder of default values, one instance shared by all that ask for it. */
public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
