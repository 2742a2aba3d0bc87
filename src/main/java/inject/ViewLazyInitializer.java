package inject;

/** Gives a service of the graph when it is first needed. */
public interface ViewLazyInitializer extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
