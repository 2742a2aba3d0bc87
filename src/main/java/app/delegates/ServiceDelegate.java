package app.delegates;

/** Stands for a payment service: the calls made through it go to the client it wraps, its target. */
public final class ServiceDelegate {
    public final Object target;

    public ServiceDelegate(Object target) {
        this.target = target;
    }
}
