package app.bridge;

/** Holds the value that a provider handed to it (through a ListenerAdapter), once it has. */
public final class ProvidedValueHolder {
    public Object value;
}
