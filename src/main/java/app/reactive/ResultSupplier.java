package app.reactive;

/**
 * Supplies the source of a result when a stream is subscribed.
 */
public interface ResultSupplier extends c70.k_2<Object> {
    @Override
    Object get();
}
