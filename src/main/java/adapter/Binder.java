package adapter;

/** Fills the views a row's holder keeps from the row's item. */
public interface Binder {
    void bind(Object item, Holder holder);
}
