package app.ui;

/** The message registry as some messages receive it when they read a field. */
public final class TransportContext {
    public final ExpandableViewBase registry;

    public TransportContext(ExpandableViewBase registry) {
        this.registry = registry;
    }
}
