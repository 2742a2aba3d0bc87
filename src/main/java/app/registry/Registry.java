package app.registry;

/** The graph's registry, one instance shared by all that ask for it. */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }
}
