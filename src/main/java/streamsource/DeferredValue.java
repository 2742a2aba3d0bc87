package streamsource;

/** A value made only when it is subscribed to: what the callable (or supplier) gives then. */
public final class DeferredValue extends n70.d_2 {
    public DeferredValue(Object callable, int variant) {
        super(callable, variant);
    }
}
