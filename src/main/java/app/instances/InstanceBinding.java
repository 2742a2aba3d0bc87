package app.instances;

/**
 * A component dependency handed to the graph: kind 0 the session's message bus that the metadata
 * context provides, 1 the payment hub that the challenge config supplies.
 */
public final class InstanceBinding implements s50.c_2, providers.ContextSource, wiring.BusModuleProvider {
    public final Object instance;
    public final int kind;

    public InstanceBinding(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The challenge config is bound by the payment hub it supplies.
        if (kind == 1) {
            return new supply.DelegatingSupplier(instance, 1).get();
        }
        return ((app.metadata.MetadataContext) instance).bus;
    }
}
