package app.instances;

/**
 * A component dependency handed to the graph as it is: kind 0 the metadata context, 1 the
 * challenge config. get() returns the instance it was made with.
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
        return instance;
    }
}
