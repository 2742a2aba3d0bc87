package lazyviews;

/**
 * Holds the value that a lazy view initializer made, so it can be handed on without the
 * initializer.
 */
public final class ViewLazyWrapper {
    public final Object value;

    public ViewLazyWrapper(Object value) {
        this.value = value;
    }
}
