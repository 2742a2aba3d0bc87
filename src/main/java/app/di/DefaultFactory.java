package app.di;

/**
 * The graph's default factory, told apart by its kind.
 */
public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
