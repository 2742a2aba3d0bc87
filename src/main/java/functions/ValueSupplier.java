package functions;

/** Gives a value each time it is asked. */
public interface ValueSupplier {
    Object get();
}
