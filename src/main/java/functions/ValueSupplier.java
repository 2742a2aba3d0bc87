package functions;

/** Gives a value each time it is asked. */
public interface ValueSupplier extends java.util.function.Supplier<Object> {
    Object get();
}
