package app.di;

/**
 * The graph's default scope, that the stores' data belongs to (the header binding its stores are
 * made with), told apart by its kind.
 */
public final class DefaultFactory extends scope.Scope {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
