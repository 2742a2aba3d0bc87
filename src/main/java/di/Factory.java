package di;

/** Makes the instance of a binding each time it is asked (get). */
public interface Factory<T> extends javax.inject.Provider<T> {
}
